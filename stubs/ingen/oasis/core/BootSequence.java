// Stand-in for the host platform's boot sequence, handed to each plug-in's IBoot.
package ingen.oasis.core;

public class BootSequence
{
}
