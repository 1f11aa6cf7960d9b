/*
 * Kotlin facade for the kotlin.text char functions; its @Metadata kind 4 lists the parts in d1,
 * and every member comes from CharsKt__CharKt.
 */
package app.text2;

import kotlin.Metadata;

@Metadata(
        d1 = {"kotlin/text/CharsKt__CharJVMKt", "kotlin/text/CharsKt__CharKt"},
        k = 4,
        mv = {1, 6, 0},
        xi = 49
)
public final class CharsKt extends CharsKt__CharKt {

    private CharsKt() {
    }
}
