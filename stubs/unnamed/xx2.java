// Stand-in for the restart scope under its obfuscated name; its field d is ScopeUpdateRecord.block.
package unnamed;

import kotlin.jvm.functions.Function2;

public class xx2 extends ScopeUpdateRecord {
    public Function2 d;
}
