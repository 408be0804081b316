// Stand-in for the phone's telephony service: a TelephonyManager shadow whose hidden getITelephony()
// answers an ITelephony that is also the app's TelephonyControl and counts endCall().
package phone;

import android.telephony.TelephonyManager;
import com.android.internal.telephony.ITelephony;
import com.phone.internal.telephony.TelephonyControl;
import java.lang.reflect.Proxy;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelephonyManager;

@Implements(TelephonyManager.class)
public class EndCallShadow extends ShadowTelephonyManager {
	public static int endCalls;

	public static void clearEndCalls() {
		endCalls = 0;
	}

	@Implementation
	protected static ITelephony getITelephony() {
		return (ITelephony) Proxy.newProxyInstance(TelephonyControl.class.getClassLoader(),
				new Class<?>[] { ITelephony.class, TelephonyControl.class }, (proxy, method, args) -> {
					// Only endCall counts and always reports hanging up; every other method gives
					// null, unlike the real service.
					if (!method.getName().equals("endCall")) return null;
					endCalls++;
					return true;
				});
	}
}
