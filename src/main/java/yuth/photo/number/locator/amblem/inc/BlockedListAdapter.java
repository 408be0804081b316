/*
 * Builds one row per blocked contact for the fragment's list, reading each row straight from the
 * fragment's cursor by position rather than from data of its own. Each row shows the name, the
 * number, a coloured circle with the name's first letter, and a delete button wired to a
 * DeleteBlockClickListener for that position. The adapter writes the circle views into the
 * fragment's fields, so after a layout pass those fields hold the last row built.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class BlockedListAdapter extends BaseAdapter {
  Context context;
  final BlockedNumbersFragment fragment;

  public BlockedListAdapter(BlockedNumbersFragment fragment, BlockedNumbersFragment fragment2) {
    this.fragment = fragment;
  }

  public BlockedListAdapter(BlockedNumbersFragment fragment, Context context) {
    super();
    this.fragment = fragment;
    this.context = context;
  }

  @Override
  public int getCount() {
    // The row count follows whatever cursor the fragment currently holds, which
    // loadBlockedContacts replaces together with the adapter.
    return fragment.cursor.getCount();
  }

  @Override
  public Object getItem(int position) {
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View newView = convertView;
    try {
      LayoutInflater inflater = (LayoutInflater) context
          .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      // A fresh row is inflated on every call; convertView is not reused.
      newView = inflater.inflate(R.layout.yuth_callblock_listview,
          parent, false);

      try {
        TextView nameView = (TextView) newView.findViewById(R.id.textview2);
        TextView numberView = (TextView) newView.findViewById(R.id.textview3);
        fragment.circleLayout = (RelativeLayout) newView.findViewById(R.id.circlerel);
        fragment.idIconView = (TextView) newView.findViewById(R.id.idicon);
        // Column 1 of the cursor is read as the name and column 2 as the number.
        fragment.cursor.moveToPosition(position);
        try {

          LayerDrawable background = (LayerDrawable) fragment.circleLayout.getBackground();
          GradientDrawable shape = (GradientDrawable) background
              .findDrawableByLayerId(R.id.shape_id);
          // Colours cycle by position: with eight colours, row 10 gets index 10 % 8 = 2.
          shape.setColor(fragment.avatarColors[position % fragment.avatarColors.length]);

        } catch (Exception e) {
        }
        nameView.setText(fragment.cursor.getString(1));
        numberView.setText(fragment.cursor.getString(2));
        try {
          // A null or empty name makes substring throw, so the row falls back to "U" and
          // "Unknown".
          fragment.idIconView.setText(fragment.cursor.getString(1).substring(0, 1).toUpperCase().trim());
        } catch (Exception ex) {
          fragment.idIconView.setText("U");
          nameView.setText("Unknown");
        }
      } catch (Exception e) {
        Toast.makeText(fragment.getActivity(), "exception at LIST.", Toast.LENGTH_SHORT)
            .show();
      }

    } catch (Exception e) {
      Toast.makeText(fragment.getActivity(), "exception at LIST.", Toast.LENGTH_SHORT)
          .show();
    }

    Button deleteButton = (Button) newView.findViewById(R.id.deletebutton1);
    // The position is captured now, so the delete confirmation later moves the cursor back to this
    // same row.
    deleteButton.setOnClickListener(new DeleteBlockClickListener(this, position));

    return newView;
  }
}
