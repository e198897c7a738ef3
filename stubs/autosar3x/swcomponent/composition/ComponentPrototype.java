// Stand-in for the outside AUTOSAR 3.x model type ComponentPrototype.
package autosar3x.swcomponent.composition;

public class ComponentPrototype
{
}
