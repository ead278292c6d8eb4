/*
 * Checks that booting the plug-in adds the Isolite supervisor specialization to the host registry.
 */
package ingen.oasis.specialization.mfgspec.isolite;

import static org.junit.Assert.assertEquals;

import ingen.oasis.core.BootSequence;

import istad.chs.supervisor.Specialization;

import org.junit.Test;

public class BootTest
{
	@Test
	public void testRegistersSpecialization()
	{
		// The registry is a static list shared by every test, so it is cleared first to make index
		// 0 this boot's own entry.
		Specialization.alRegistered.clear();
		new Boot().registerFeatures(new BootSequence());
		
		assertEquals("Isolite", Specialization.alRegistered.get(0).getName());
	}
}
