// Stand-in for the outside AUTOSAR 3.x model type AbstractSignal.
package autosar3x.system.fibex.fibexcore.corecommunication;

public class AbstractSignal
{
}
