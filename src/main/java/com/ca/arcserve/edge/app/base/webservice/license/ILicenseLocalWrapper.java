/*
 * Lookup telling whether the server with a given uuid is an appliance.
 */
package com.ca.arcserve.edge.app.base.webservice.license;

public interface ILicenseLocalWrapper {
	boolean isApplianceServer(String serverUuid);
}
