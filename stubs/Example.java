// Example caller with stand-ins: a license module with no license keys, that refuses every
// license, and appliance records that know the server uuids listed in -Dappliances.
import com.ca.arcflash.webservice.edge.license.LicenseCheckResultV2;
import com.ca.arcflash.webservice.edge.license.MachineInfo;
import com.ca.arcserve.edge.app.base.webservice.license.resolver.Office365AgentResolver;
import java.util.Arrays;

public class Example {
	public static void main(String[] args) {
		Office365AgentResolver resolver = new Office365AgentResolver((license, machine) -> false,
				Arrays.asList(System.getProperty("appliances", "").split(","))::contains);
		MachineInfo machine = new MachineInfo();
		machine.setServerUuid(args[0]);
		LicenseCheckResultV2 result = resolver.checkLicenseAll(machine, Arrays.asList(args).subList(1, args.length), 65536L);
		System.out.println("license found: " + result.getLicense() + ", required: " + result.getLic_required());
	}
}
