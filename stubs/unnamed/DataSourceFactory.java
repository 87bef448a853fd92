// Stand-in for media3's data source factories merged under the name DataSourceFactory (kind 2 is the
// default HTTP source's), for the media3 stand-in: nothing is fetched.
package unnamed;

import androidx.media3.datasource.DataSource;

public final class DataSourceFactory implements DataSource.Factory {
    public final int kind;

    public DataSourceFactory(int kind) {
        this.kind = kind;
    }
}
