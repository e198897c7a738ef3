/*
 * Records where a component is mapped onto ECU instances. A description built from one instance is
 * complete and treats every port as visible. An empty-built one instead collects, per port, the
 * prototype paths the port depends on, and judges visibility by matching them against the
 * currently visible paths.
 */
package com.sellaro.diagram.ecumapping.context;

import autosar3x.swcomponent.components.PortPrototype;
import autosar3x.swcomponent.composition.ComponentPrototype;
import autosar3x.system.fibex.fibexcore.corecommunication.AbstractSignal;
import autosar3x.system.fibex.fibexcore.coretopology.EcuInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComponentMappingDescription
{
	public class PortInformation
	{
		public Set<AbstractSignal> mappedSignals;
	}
	
	public final Set<EcuInstance>instances=new HashSet<EcuInstance>();
	/**
	 * Null until the first addPortDependency; each port keeps its distinct dependency paths.
	 */
	public Map<PortPrototype,List<List<ComponentPrototype>>> portDependencies;
	public Map<PortPrototype,PortInformation> portInformations;
	public boolean complete;
	
	
	public ComponentMappingDescription()
	{
		
	}
	
	public ComponentMappingDescription(final EcuInstance instance)
	{
		instances.add(instance);
		// Marking the description complete makes isPortVisible skip all dependency checks.
		complete=true;
	}
	
	public void addPortDependency(final PortPrototype port,final List<ComponentPrototype> path)
	{
		if (portDependencies==null)
			portDependencies=new HashMap<PortPrototype, List<List<ComponentPrototype>>>();
		
		List<List<ComponentPrototype>> components=portDependencies.get(port);
		if (components==null){
			components=new ArrayList<List<ComponentPrototype>>();
			portDependencies.put(port,components);
		}
		
		// List.contains compares element by element, so an equal path added twice is stored once.
		if (!components.contains(path))
			components.add(path);
	}
	
	public void addPortInformation(final PortPrototype port,final Set<AbstractSignal> mappedSignals)
	{
		if (portInformations==null)
			portInformations=new HashMap<PortPrototype, PortInformation>();
		
		PortInformation infos=portInformations.get(port);
		if (infos==null){
			infos=new PortInformation();
			portInformations.put(port, infos);
		}
		// Replaces any earlier signal set for this port rather than merging with it.
		infos.mappedSignals=mappedSignals;
	}
	
	public boolean isPortVisible(final PortPrototype port,final List<List<ComponentPrototype>>visiblePrototypesPaths)
	{
		if (complete || portDependencies==null)
			return true;
		final List<List<ComponentPrototype>> components=portDependencies.get(port);
		// A port with no recorded paths counts as visible. With [[A,B]] recorded, visible paths
		// [[A],[A,B]] match on the second entry.
		if (components==null)
			return true;
		for (final List<ComponentPrototype> oneVisiblePath : visiblePrototypesPaths)
		{
			if (components.contains(oneVisiblePath))
				return true;
		}
		return false;
	}
}
