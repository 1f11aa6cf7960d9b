// Stand-in for the vivo ads SDK's VirtualView engine (com.vivo.advv): ELIllegalArgumentException.
package com.vivo.advv.vaf.virtualview.core;

public class ELIllegalArgumentException extends IllegalArgumentException {
}
