/*
 * Fixed set of bundled licenses, each with a numeric code, a display name and a feature bit mask
 * that resolvers match against requested bits.
 */
package com.ca.arcflash.webservice.edge.license;

public enum BundledLicense {
	UDPLIC_OFFICE_365_USER(1, "Office 365 User", 0x10000L),
	UDPLIC_ADVANCED_APPLIANCE(2, "Advanced Appliance", 0x0FFFFL),
	UDPLIC_PREMIUM_APPLIANCE(3, "Premium Appliance", 0x1FFFFL),
	UDPLIC_PREMIUM_APPLIANCE_PLUS(4, "Premium Appliance Plus", 0x3FFFFL);

	private final int code;
	private final String displayName;
	/**
	 * A license covers a request only when all requested bits are set here.
	 */
	private final long feature;

	BundledLicense(int code, String displayName, long feature) {
		this.code = code;
		this.displayName = displayName;
		this.feature = feature;
	}

	public int getCode() { return code; }

	public String getDisplayName() { return displayName; }

	public long getFeature() { return feature; }
}
