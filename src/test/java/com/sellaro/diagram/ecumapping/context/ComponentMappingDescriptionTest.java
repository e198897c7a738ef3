/*
 * Checks the port bookkeeping of ComponentMappingDescription: which ECU instances it covers and
 * whether it is complete, how dependency paths and mapped signals are stored per port, and when
 * isPortVisible accepts a port. JUnit builds a fresh instance per test, so the shared fields start
 * empty each time.
 */
package com.sellaro.diagram.ecumapping.context;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import autosar3x.swcomponent.components.PortPrototype;
import autosar3x.swcomponent.composition.ComponentPrototype;
import autosar3x.system.fibex.fibexcore.corecommunication.AbstractSignal;
import autosar3x.system.fibex.fibexcore.coretopology.EcuInstance;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;

public class ComponentMappingDescriptionTest
{
	private final PortPrototype port=new PortPrototype();
	private final ComponentPrototype a=new ComponentPrototype();
	private final ComponentPrototype b=new ComponentPrototype();
	private final ComponentMappingDescription partial=new ComponentMappingDescription();

	@Test
	public void describesOneEcuInstanceOrStartsEmpty()
	{
		final EcuInstance ecu=new EcuInstance();
		final ComponentMappingDescription description=new ComponentMappingDescription(ecu);
		assertEquals(Collections.singleton(ecu),description.instances);
		assertTrue(description.complete);
		assertTrue(partial.instances.isEmpty());
		assertFalse(partial.complete);
	}

	@Test
	public void recordsEachEqualDependencyPathOnce()
	{
		partial.addPortDependency(port,asList(a,b));
		partial.addPortDependency(port,asList(a,b));
		partial.addPortDependency(port,asList(b));
		// The duplicate [a,b] is dropped while insertion order is kept, giving [[a,b],[b]].
		assertEquals(asList(asList(a,b),asList(b)),partial.portDependencies.get(port));
	}

	@Test
	public void laterSignalsReplaceTheEarlierOnes()
	{
		partial.addPortInformation(port,Collections.singleton(new AbstractSignal()));
		final Set<AbstractSignal> signals=Collections.singleton(new AbstractSignal());
		partial.addPortInformation(port,signals);
		// assertSame checks identity, so the second set itself must be stored, not a merge with
		// the first.
		assertSame(signals,partial.portInformations.get(port).mappedSignals);
	}

	@Test
	public void portIsVisibleOnlyForTheSamePrototypesInTheSameOrder()
	{
		partial.addPortDependency(port,asList(a,b));
		// Visible because the candidate [a,b] matches the recorded path; [b,a] has the same
		// members in another order and is rejected.
		assertTrue(partial.isPortVisible(port,asList(asList(b),asList(a,b))));
		assertFalse(partial.isPortVisible(port,asList(asList(b,a))));
	}

	@Test
	public void portIsShownWhenCompleteOrWithoutDependencies()
	{
		// Port has no recorded dependency, and one recorded for another port does not change that;
		// a complete description ignores dependencies altogether.
		assertTrue(partial.isPortVisible(port,asList(asList(b))));
		partial.addPortDependency(new PortPrototype(),asList(a));
		assertTrue(partial.isPortVisible(port,asList(asList(b))));
		final ComponentMappingDescription complete=new ComponentMappingDescription(new EcuInstance());
		complete.addPortDependency(port,asList(a));
		assertTrue(complete.isPortVisible(port,asList(asList(b))));
	}
}
