import com.daltafen.dip.jvpms.runtime.base.IVpmsBaseSession;
import com.daltafen.dip.jvpms.runtime.base.VpmsJniSessionFactory;

/**
 * Loads the DSRE placeholder model through the JNI session client, sets a few attributes and prints
 * the gross premium in hundredths of RM.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		IVpmsBaseSession session = new VpmsJniSessionFactory().create("stubs/firebase/bucket/DSRE_Motor_SIT.vpm");
		session.setAttribute("A_Motor_VehicleClass", "PC");
		session.setAttribute("A_Motor_Coverage", "CO");
		session.setAttribute("A_Motor_SumInsured", "50000");
		session.setAttribute("A_Motor_PolHolder_NCD", "25");
		// computeUsingDefaults lets inputs not set here take the model's defaults; plain compute
		// would stop at the first unset input.
		System.out.println("P_Motor_Total_GrossPremium = " + session.computeUsingDefaults("P_Motor_Total_GrossPremium"));
		session.close();
	}
}
