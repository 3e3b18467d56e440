/*
 * Checks Office 365 agent licenses on top of BaseResolver. checkLicense replaces the caller's
 * feature with a constant before delegating, and findCommonLicense limits the common check to the
 * Office 365 user license. findBestLicense returns that license, or the first compatible appliance
 * license when checkRPSApplianceLicenseNeeded is true. checkLicenseAll runs the base check once
 * per mailbox name on one reused MachineInfo and records a required license whenever a check
 * returns null.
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

public class Office365AgentResolver extends BaseResolver {

	public Office365AgentResolver(ILicenseModuleWrapper wrapper, ILicenseLocalWrapper localWrapper) {
		super(wrapper, localWrapper);
	}

	private static final LicenseDef.UDP_CLIENT_TYPE  CLIENT_TYPE = LicenseDef.UDP_CLIENT_TYPE.UDP_CLIENT_OFFICE365;

	@Override
	protected LicenseDef.UDP_CLIENT_TYPE getClientType(){
		return CLIENT_TYPE;
	}

	/**
	 * only check office365 agent license
	 * @param machine
	 * @param required_feature ignored; the Office 365 feature is always checked
	 */
	@Override
	public LicenseCheckResult checkLicense(MachineInfo machine, long required_feature)
	{
		logger.info("[Office365AgentResolver]checkLicense():start.");

		// The caller's value is discarded, so every check through this method uses 65536 whatever
		// required_feature was passed.
		required_feature = 65536L;
		LicenseCheckResult result = super.checkLicense(machine, required_feature);

		logger.info("[Office365AgentResolver]checkLicense():end.");

		return result;
	}

	@Override
	protected LicenseCheckResult findCommonLicense(MachineInfo machine,	long required_feature) {
		BundledLicense[] needCheck = new BundledLicense[] {
				BundledLicense.UDPLIC_OFFICE_365_USER
		};

		LicenseCheckResult t = checkLicenseList(needCheck, machine, required_feature);

		return t;
	}

	/**
	 * Order matters: findBestLicense takes the first entry whose feature is compatible, so
	 * advanced is tried before premium and premium plus.
	 */
	private static BundledLicense[] applianceLics = new BundledLicense[] {
		BundledLicense.UDPLIC_ADVANCED_APPLIANCE,
		BundledLicense.UDPLIC_PREMIUM_APPLIANCE,
		BundledLicense.UDPLIC_PREMIUM_APPLIANCE_PLUS
	};


	/**
	 * find the best license need
	 * @param machine
	 * @param required_feature
	 */
	@Override
	public BundledLicense findBestLicense(MachineInfo machine, long required_feature) {
		// This stays the answer when no appliance license is needed or none of applianceLics is
		// compatible with required_feature.
		BundledLicense lic = BundledLicense.UDPLIC_OFFICE_365_USER;
		if (checkRPSApplianceLicenseNeeded(machine)) {
			for (BundledLicense wlic : applianceLics) {
				if (checkLicenseCompatible(wlic.getFeature(), required_feature)) {
					lic = wlic;
					break;
				}
			}
		}

		doLogBestLicense(machine, required_feature, lic);

		return lic;
	}

	/**
	 * check license for node name list
	 * once one node name is fail, all is fail
	 * @param machine
	 * @param nodeNameList
	 * @param required_feature
	 */
	@Override
	public LicenseCheckResultV2 checkLicenseAll(MachineInfo machine, List<String> nodeNameList, long required_feature)
	{
		LicenseCheckResultV2 result = new LicenseCheckResultV2();
		LicenseCheckResult res = null;
		BundledLicense licReq = null;
		// One copy serves all names; only the host name changes per iteration, so the remaining
		// fields are copied from machine once, before the loop.
		MachineInfo m = new MachineInfo();
		logger.info("[Office365AgentResolver]checkLicenseAll(): count: " + nodeNameList.size()+
				" required feature: " + required_feature);

		m.setHostUuid(machine.getHostUuid());
		m.setPolicyUUID(machine.getPolicyUUID());
		m.setJobId(machine.getJobId());
		m.setJobType(machine.getJobType());
		m.setServerName(machine.getServerName());
		m.setServerUuid(machine.getServerUuid());
		m.setServerSocketCount(machine.getServerSocketCount());
		for (String s:nodeNameList) {
			m.setHostName(s);
			// Calling super.checkLicense bypasses this class's override, so the caller's
			// required_feature is used here rather than 65536.
			res= super.checkLicense(m, required_feature);
			logger.info("[Office365AgentResolver]checkLicense(): Mailbox "+s+" result: "  + ((res==null)?null:res.getLicense().getCode()));
			if (res == null)
			{	
				// Each failing name overwrites licReq and the result's required license, so the
				// best license for the last failing name is what is returned.
				licReq = findBestLicense(m, required_feature);
                logger.info("[Office365AgentResolver]checkLicense(): licReq"+licReq.getCode()+","+licReq.getDisplayName()+","+licReq.getFeature());
                result.setLic_required(licReq);
			}
		}		
		// The last name's result is copied only when no name failed; with an empty list, res is
		// still null and that null is passed to set.
		if (licReq == null)
			result.set(res);
		return result;
	}

}
