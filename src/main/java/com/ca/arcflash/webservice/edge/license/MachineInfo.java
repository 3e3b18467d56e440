/*
 * Mutable bean describing a machine with its job and server context for license checks; every
 * field starts at null or zero and is read and written only through plain accessors.
 */
package com.ca.arcflash.webservice.edge.license;

public class MachineInfo {
	private String hostName, hostUuid, policyUUID, serverName, serverUuid;
	private long jobId;
	private int jobType, serverSocketCount;

	/**
	 * The host name appears in the resolvers' log lines.
	 */
	public String getHostName() { return hostName; }
	public void setHostName(String hostName) { this.hostName = hostName; }
	public String getHostUuid() { return hostUuid; }
	public void setHostUuid(String hostUuid) { this.hostUuid = hostUuid; }
	public String getPolicyUUID() { return policyUUID; }
	public void setPolicyUUID(String policyUUID) { this.policyUUID = policyUUID; }
	public long getJobId() { return jobId; }
	public void setJobId(long jobId) { this.jobId = jobId; }
	public int getJobType() { return jobType; }
	public void setJobType(int jobType) { this.jobType = jobType; }
	public String getServerName() { return serverName; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	/**
	 * BaseResolver hands this uuid to the appliance lookup in checkRPSApplianceLicenseNeeded.
	 */
	public String getServerUuid() { return serverUuid; }
	public void setServerUuid(String serverUuid) { this.serverUuid = serverUuid; }
	public int getServerSocketCount() { return serverSocketCount; }
	public void setServerSocketCount(int serverSocketCount) { this.serverSocketCount = serverSocketCount; }
}
