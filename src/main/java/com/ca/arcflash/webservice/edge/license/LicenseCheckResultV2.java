/*
 * Adds to a check result the license a node would need, beside any license found.
 */
package com.ca.arcflash.webservice.edge.license;

public class LicenseCheckResultV2 extends LicenseCheckResult {
	private BundledLicense lic_required;

	public BundledLicense getLic_required() { return lic_required; }

	public void setLic_required(BundledLicense lic_required) { this.lic_required = lic_required; }

	/**
	 * Null input leaves the current license unchanged.
	 */
	public void set(LicenseCheckResult result) {
		if (result != null)
			license = result.getLicense();
	}
}
