/*
 * Pins the full report: owner and bypass edit with no message, while other is cancelled and told
 * it cannot edit this sign.
 */
package ga.play7games.antieditsigns;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExampleTest {
    @Test
    public void onlyOwnerOrBypassEdits() {
        assertEquals("owner: sent [], cancelled false\n"
                + "other: sent [You cannot edit this sign.], cancelled true\n"
                + "bypass: sent [], cancelled false\n", Example.run());
    }
}
