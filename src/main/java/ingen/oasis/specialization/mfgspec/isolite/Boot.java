/*
 * At boot, prints a line to standard output and registers the Isolite supervisor Specialization
 * with the supervisor specialization registry.
 */
package ingen.oasis.specialization.mfgspec.isolite;

import ingen.oasis.core.BootSequence;
import ingen.oasis.core.IBoot;
import ingen.oasis.specialization.mfgspec.isolite.supervisor.Specialization;

public class Boot implements IBoot
{
	
	public void registerFeatures(BootSequence bs)
	{
		System.out.println("Feelux specializations ....");
		
		istad.chs.supervisor.Specialization.register(new Specialization());
	}
}
