package app.floating;

/**
 * The extra start-up part that the application hands out through getExtraInitializer().
 */
public class FloatingBaseActivity {
}
