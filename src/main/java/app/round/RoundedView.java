/*
 * Lets callers set one shared corner radius or four separate ones.
 */
package app.round;

public interface RoundedView {

    void setCornerRadius(float radius);

    void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius);

}
