// Stand-in for the vivo ads SDK's VirtualView engine (com.vivo.advv): DataManager.
package com.vivo.advv.vaf.expr.engine;

public class DataManager {
}
