package scene;

import com.airbnb.lottie.LottieComposition;

/**
 * The composition the shape parsers read into: the library's LottieComposition, under the name
 * the parsers use.
 */
public class Composition extends LottieComposition {
}
