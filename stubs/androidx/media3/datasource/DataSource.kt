// Stand-in for media3's data sources (not served): the factory an HLS source is built with.
package androidx.media3.datasource

interface DataSource {
    interface Factory
}

class DefaultHttpDataSource private constructor() {
    class Factory : DataSource.Factory
}
