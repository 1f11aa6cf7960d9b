/*
 * Final class whose only feature is implementing the method-less Notifiable interface.
 */
package app.crypto;

public final class AdEvents implements Notifiable {

}
