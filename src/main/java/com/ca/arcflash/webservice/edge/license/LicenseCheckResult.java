/*
 * Holds the license a check settled on; the field stays null when no license was given.
 */
package com.ca.arcflash.webservice.edge.license;

public class LicenseCheckResult {
	protected BundledLicense license;

	public LicenseCheckResult() {}

	public LicenseCheckResult(BundledLicense license) {
		this.license = license;
	}

	public BundledLicense getLicense() { return license; }
}
