// Stand-in for the host platform's boot hook, called on each plug-in at start.
package ingen.oasis.core;

public interface IBoot
{
	public void registerFeatures(BootSequence bs);
}
