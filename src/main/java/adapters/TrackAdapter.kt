package adapters

import android.content.Context
import android.widget.ArrayAdapter

/** The rows of a track dialog: one line per track (an ExoPlayer track group or a MediaPlayer TrackItem). */
class TrackAdapter(context: Context, tracks: List<Any>) :
    ArrayAdapter<Any>(context, android.R.layout.simple_list_item_1, tracks)
