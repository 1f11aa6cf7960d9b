package app.text2;

/**
 * The part of the char helpers that CharsKt gathers; it adds no member of its own.
 */
class CharsKt__CharKt {
}
