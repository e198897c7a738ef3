// Stand-in for the outside AUTOSAR 3.x model type EcuInstance.
package autosar3x.system.fibex.fibexcore.coretopology;

public class EcuInstance
{
}
