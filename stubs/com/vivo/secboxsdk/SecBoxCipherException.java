// Stand-in for the vivo SecBox SDK (com.vivo.secboxsdk): SecBoxCipherException.
package com.vivo.secboxsdk;

public class SecBoxCipherException extends Exception {
}
