/*
 * Tests the Office 365 agent resolver with a fake module that records each license asked about and
 * refuses all of them, and an appliance lookup matching only uuid rps-2. JUnit makes a fresh
 * instance per test, so the asked list starts empty.
 */
package com.ca.arcserve.edge.app.base.webservice.license.resolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResultV2;
import com.ca.arcflash.webservice.edge.license.MachineInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class Office365AgentResolverTest {

	private final List<BundledLicense> asked = new ArrayList<>();
	private final Office365AgentResolver resolver = new Office365AgentResolver((license, machine) -> {
		asked.add(license);
		return false;
	}, "rps-2"::equals);

	private static MachineInfo machine(String serverUuid) {
		MachineInfo m = new MachineInfo();
		m.setServerUuid(serverUuid);
		return m;
	}

	@Test
	public void checkLicense() {
		// The test expects only Office 365 User to reach the module for mask 0x3FFFF, and null
		// once it is refused.
		assertNull(resolver.checkLicense(machine("rps-2"), 0x3FFFFL));
		assertEquals(Arrays.asList(BundledLicense.UDPLIC_OFFICE_365_USER), asked);
	}

	@Test
	public void findBestLicense() {
		assertEquals(BundledLicense.UDPLIC_OFFICE_365_USER, resolver.findBestLicense(machine("rps-1"), 65536L));
		assertEquals(BundledLicense.UDPLIC_PREMIUM_APPLIANCE, resolver.findBestLicense(machine("rps-2"), 65536L));
		// Bit 0x40000 is set in no bundled mask; the test still expects Office 365 User on
		// appliance server rps-2.
		assertEquals(BundledLicense.UDPLIC_OFFICE_365_USER, resolver.findBestLicense(machine("rps-2"), 0x40000L));
	}

	@Test
	public void checkLicenseAll() {
		LicenseCheckResultV2 result = resolver.checkLicenseAll(machine("rps-2"), Arrays.asList("alice", "bob"), 65536L);
		assertNull(result.getLicense());
		assertEquals(BundledLicense.UDPLIC_PREMIUM_APPLIANCE, result.getLic_required());
		assertEquals(2, asked.size());
	}
}
