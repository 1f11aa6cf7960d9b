package app.module.drama.theater.ui.category;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The drama category screen. The home screen only tells it apart from other screens (it counts
 * visits to drama pages for the back-home ad); nothing in the app opens it.
 */
public class DramaCategoryActivity extends AppCompatActivity {
}
