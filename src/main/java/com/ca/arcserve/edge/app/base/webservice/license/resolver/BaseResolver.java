/*
 * Shared base for license resolvers: subclasses supply the client type and the search logic, while
 * this class offers a first-match scan of candidate licenses, the feature bit-mask test, the
 * appliance lookup and logging. checkLicense logs and then delegates to findCommonLicense; in
 * checkLicenseList the bit test runs before the module query, so the module is asked only about
 * licenses that cover the request.
 */
package com.ca.arcserve.edge.app.base.webservice.license.resolver;

import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResult;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResultV2;
import com.ca.arcflash.webservice.edge.license.LicenseDef;
import com.ca.arcflash.webservice.edge.license.MachineInfo;
import com.ca.arcserve.edge.app.base.webservice.license.ILicenseLocalWrapper;
import com.ca.arcserve.edge.app.base.webservice.license.ILicenseModuleWrapper;

import java.util.List;
import java.util.logging.Logger;

public abstract class BaseResolver {

	protected static final Logger logger = Logger.getLogger(BaseResolver.class.getName());

	private final ILicenseModuleWrapper wrapper;
	private final ILicenseLocalWrapper localWrapper;

	public BaseResolver(ILicenseModuleWrapper wrapper, ILicenseLocalWrapper localWrapper) {
		this.wrapper = wrapper;
		this.localWrapper = localWrapper;
	}

	protected abstract LicenseDef.UDP_CLIENT_TYPE getClientType();

	protected abstract LicenseCheckResult findCommonLicense(MachineInfo machine, long required_feature);

	public abstract BundledLicense findBestLicense(MachineInfo machine, long required_feature);

	public abstract LicenseCheckResultV2 checkLicenseAll(MachineInfo machine, List<String> nodeNameList, long required_feature);

	public LicenseCheckResult checkLicense(MachineInfo machine, long required_feature)
	{
		logger.info("[BaseResolver]checkLicense(): " + getClientType() + ", " + machine.getHostName());
		return findCommonLicense(machine, required_feature);
	}

	protected LicenseCheckResult checkLicenseList(BundledLicense[] licenses, MachineInfo machine, long required_feature)
	{
		// Array order sets priority, and && short-circuits so the module is never queried for an
		// incompatible license; the result is null when nothing matches or the array is empty.
		for (BundledLicense lic : licenses)
			if (checkLicenseCompatible(lic.getFeature(), required_feature) && wrapper.checkLicense(lic, machine))
				return new LicenseCheckResult(lic);
		return null;
	}

	protected boolean checkLicenseCompatible(long feature, long required_feature) {
		// Example: 0x1FFFF & 0x10000 == 0x10000, so Premium Appliance covers 0x10000, while
		// 0x0FFFF & 0x10000 == 0 fails; a zero requirement matches every license.
		return (feature & required_feature) == required_feature;
	}

	protected boolean checkRPSApplianceLicenseNeeded(MachineInfo machine) {
		return localWrapper.isApplianceServer(machine.getServerUuid());
	}

	protected void doLogBestLicense(MachineInfo machine, long required_feature, BundledLicense lic) {
		logger.info("[BaseResolver]findBestLicense(): " + machine.getHostName() + ", " + required_feature + ": " + lic.getDisplayName());
	}
}
