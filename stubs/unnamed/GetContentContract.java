// Stand-in for activity's result contracts merged under the name GetContentContract: kind 0 is GetContent.
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

public final class GetContentContract extends ActivityResultContracts.GetContent {
    public final int kind;

    public GetContentContract(int kind) {
        this.kind = kind;
    }
}
