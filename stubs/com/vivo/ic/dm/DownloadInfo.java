// Stand-in for the vivo ads SDK's support library (com.vivo.ic): DownloadInfo.
package com.vivo.ic.dm;

public class DownloadInfo {
}
