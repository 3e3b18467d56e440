/*
 * Asks the license module whether a given bundled license is granted to a machine.
 */
package com.ca.arcserve.edge.app.base.webservice.license;

import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.arcflash.webservice.edge.license.MachineInfo;

public interface ILicenseModuleWrapper {
	boolean checkLicense(BundledLicense license, MachineInfo machine);
}
