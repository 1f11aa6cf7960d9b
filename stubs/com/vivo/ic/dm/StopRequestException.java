// Stand-in for the vivo ads SDK's support library (com.vivo.ic): StopRequestException.
package com.vivo.ic.dm;

public class StopRequestException extends Exception {
}
