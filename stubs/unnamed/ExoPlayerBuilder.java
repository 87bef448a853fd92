// Stand-in for media3's ExoPlayer.Builder under its renamed name: the media3 stand-in's builder.
package unnamed;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayer;

public final class ExoPlayerBuilder extends ExoPlayer.Builder {
    public ExoPlayerBuilder(Context context) {
        super(context);
    }
}
