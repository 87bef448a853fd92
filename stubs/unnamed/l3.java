// Stand-in for activity's result contracts merged under the obfuscated name l3: kind 0 is GetContent.
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

public final class l3 extends ActivityResultContracts.GetContent {
    public final int kind;

    public l3(int kind) {
        this.kind = kind;
    }
}
