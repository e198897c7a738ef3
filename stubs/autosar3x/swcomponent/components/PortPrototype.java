// Stand-in for the outside AUTOSAR 3.x model type PortPrototype.
package autosar3x.swcomponent.components;

public class PortPrototype
{
}
