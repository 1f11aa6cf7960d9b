package ads.guard;

/**
 * The ad risk gate that AdServices hands out (as its tracker and as the mediation's native
 * factory); its holders call nothing on it here.
 */
public interface AdGate {
}
