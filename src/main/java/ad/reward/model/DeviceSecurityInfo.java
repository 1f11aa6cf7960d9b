/*
 * Snapshot of device state for security checks. It holds the OS version, Wi-Fi and charging
 * status, and flags for root, hooking, emulator, USB debugging, VPN, accessibility and Xposed,
 * along with an md5 string, an opt string and details of accessibility services. The nested
 * AccessibilityInfo describes one service by app name, package, service name, description and
 * enabled state. Nothing here gathers these values: setters store what callers pass, and the
 * static helpers return constants regardless of their arguments.
 */
package ad.reward.model;

import java.util.List;

/**
 * 设备安全相关信息
 * 
 */
public class DeviceSecurityInfo {
	/**
	 * Static nested class, so entries can be created without a DeviceSecurityInfo instance and
	 * then collected into accessibilityServices.
	 */
	public static class AccessibilityInfo {
		private String appName;
		private String packageName;
		private String serviceName;
		private String desc;
		/**
		 * A boolean field named isEnabled gets the accessors isEnabled and setEnabled, the pair
		 * bean-style tools expect for a property called enabled.
		 */
		private boolean isEnabled;

		public String getAppName() {
			return appName;
		}

		public String getDesc() {
			return desc;
		}

		public String getPackageName() {
			return packageName;
		}

		public String getServiceName() {
			return serviceName;
		}

		public boolean isEnabled() {
			return isEnabled;
		}

		public void setAppName(String appName) {
			this.appName = appName;
		}

		public void setDesc(String desc) {
			this.desc = desc;
			fixedFloat("", "");
		}

		public void setEnabled(boolean isEnabled) {
			this.isEnabled = isEnabled;
			fixedFloat("", "");
		}

		public void setPackageName(String packageName) {
			this.packageName = packageName;
			noOp(0.9302671F, "", false);
		}

		public void setServiceName(String serviceName) {
			this.serviceName = serviceName;
			fixedFloat("", "");
		}

		public static float fixedFloat(String text, String extra) {
			return 0.89916563F;
		}

		public static void noOp(float ratio, String text, boolean flag) {}
	}

	/**
	 * Plain int as supplied by the caller; it is zero until set.
	 */
	private int osVersion;
	private boolean isWifi;
	private boolean isCharging;
	private boolean isHook;
	private boolean isRoot;
	private boolean isSimulator;
	private boolean isUsbDebug;
	/**
	 * This flag and the accessibilityServices list are set independently, so nothing here keeps
	 * them consistent with each other.
	 */
	private boolean isAccessibility;
	private boolean isVpn;

	private boolean runInXposed;
	/**
	 * Both lists are stored by reference in their setters, so later changes made by the caller
	 * show through the getters; either may be null until set.
	 */
	private List<String> xposedInfo;

	/**
	 * Strings are held as given; no hashing or validation happens in this class.
	 */
	private String md5;
	private String opt;

	private List<AccessibilityInfo> accessibilityServices;

	public List<AccessibilityInfo> getAccessibilityServices() {
		return accessibilityServices;
	}

	public String getMd5() {
		return md5;
	}

	public String getOpt() {
		return opt;
	}

	public int getOsVersion() {
		return osVersion;
	}

	public List<String> getXposedInfo() {
		return xposedInfo;
	}

	public boolean isAccessibility() {
		return isAccessibility;
	}

	public boolean isCharging() {
		return isCharging;
	}

	public boolean isHook() {
		return isHook;
	}

	public boolean isRoot() {
		return isRoot;
	}

	public boolean isRunInXposed() {
		return runInXposed;
	}

	public boolean isSimulator() {
		return isSimulator;
	}

	public boolean isUsbDebug() {
		return isUsbDebug;
	}

	public boolean isVpn() {
		return isVpn;
	}

	public boolean isWifi() {
		return isWifi;
	}

	public void setAccessibility(boolean isAccessibility) {
		this.isAccessibility = isAccessibility;
	}

	public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
		this.accessibilityServices = accessibilityServices;
		constantFloat(true, -3809269423032314155L);
	}

	public void setCharging(boolean isCharging) {
		this.isCharging = isCharging;
		emptyString(0.7821106F, 0.09710145F, -879921378, "");
	}

	public void setHook(boolean isHook) {
		this.isHook = isHook;
		emptyString(0.5193616F, 0.4676509F, -713870996, "");
	}

	public void setMd5(String md5) {
		this.md5 = md5;
		emptyString(0.42055786F, 0.640602F, 1752277828, "");
	}

	public void setOpt(String opt) {
		this.opt = opt;
		constantFloat(false, 4542841949772149210L);
	}

	public void setOsVersion(int osVersion) {
		this.osVersion = osVersion;
		constantFloat(false, 6331189271856404255L);
	}

	public void setRoot(boolean isRoot) {
		this.isRoot = isRoot;
		constantFloat(false, -3605817261699074575L);
	}

	public void setRunInXposed(boolean runInXposed) {
		this.runInXposed = runInXposed;
		constantFloat(true, -347921801263948875L);
	}

	public void setSimulator(boolean isSimulator) {
		this.isSimulator = isSimulator;
		constantFloat(true, 6614421544384580378L);
	}

	public void setUsbDebug(boolean isUsbDebug) {
		this.isUsbDebug = isUsbDebug;
		constantFloat(true, 8029796785515309015L);
	}

	public void setVpn(boolean isVpn) {
		this.isVpn = isVpn;
		constantFloat(false, -3721104088919919100L);
	}

	public void setWifi(boolean isWifi) {
		this.isWifi = isWifi;
	}

	public void setXposedInfo(List<String> xposedInfo) {
		this.xposedInfo = xposedInfo;
		emptyString(0.13897568F, 0.8099052F, 25180942, "");
	}

	public static String emptyString(float ratio, float scale, int index, String text) {
		return "";
	}

	public static float constantFloat(boolean flag, long seed) {
		return 0.5877762F;
	}
}
