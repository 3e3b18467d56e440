/*
 * Holds the client type enum, whose value BaseResolver.checkLicense writes to its log.
 */
package com.ca.arcflash.webservice.edge.license;

public class LicenseDef {
	public enum UDP_CLIENT_TYPE { UDP_CLIENT_OFFICE365 }
}
