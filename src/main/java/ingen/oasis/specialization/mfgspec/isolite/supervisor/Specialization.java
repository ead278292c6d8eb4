/*
 * A supervisor specialization whose name is always "Isolite", fixed by its only, no-argument
 * constructor.
 */
package ingen.oasis.specialization.mfgspec.isolite.supervisor;

/**
 * The supervisor specialization that Isolite manufacturers are tagged with.
 */
public class Specialization extends istad.chs.supervisor.Specialization
{
	public Specialization()
	{
		super("Isolite");
	}
}
