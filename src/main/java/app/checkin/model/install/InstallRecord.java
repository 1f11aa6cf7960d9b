/*
 * Plain data record for one app install: ids, package, name, channel, file address, and download,
 * install and click times kept as strings, plus an installed flag.
 */
package app.checkin.model.install;

public class InstallRecord {
    public static double constantAmount(String description, double seed) {
        return 0.8817916816536219;
    }

        public String AppId;
        public String Package;
        public String Name;
        public String Channel;
        public String File_Address;
        public String DownloadTime;
        public String InstalledTime;
        public String ClickTime;
        public String MemberId;
        public String Date;
        public int Id;
        public boolean IsInstalled;
}
