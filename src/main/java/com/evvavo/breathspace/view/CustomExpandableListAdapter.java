/*
 * Shows series sections as groups and their videos as children of an ExpandableListView. The
 * constructor builds a map from each section's name to its video list. Child lookups go from group
 * position to the section name and then into that map. Because the map is keyed by name, two
 * sections with the same name both show the videos of the later one. Row views are recycled
 * through convertView, so each bind sets every field again, and thumbnails load through Glide.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.SeriesResponse;

import java.util.HashMap;
import java.util.List;

public class CustomExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<SeriesResponse.SectionData> sectionDataList;
    /**
     * Built once in the constructor; later changes to section names or to the list are not
     * reflected here.
     */
    private HashMap<String, List<SeriesResponse.VideoData>> videoDataMap;

    public CustomExpandableListAdapter(Context context, List<SeriesResponse.SectionData> sectionDataList) {
        this.context = context;
        this.sectionDataList = sectionDataList;
        this.videoDataMap = prepareVideoDataMap(sectionDataList);
    }

    private HashMap<String, List<SeriesResponse.VideoData>> prepareVideoDataMap(List<SeriesResponse.SectionData> sectionDataList) {
        HashMap<String, List<SeriesResponse.VideoData>> dataMap = new HashMap<>();
        for (SeriesResponse.SectionData sectionData : sectionDataList) {
            // put overwrites on a repeated name, so the last section with that name wins.
            dataMap.put(sectionData.getName(), sectionData.getVideos());
        }
        return dataMap;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Resolves group position, then section name, then the mapped list, then child position;
        // an out-of-range child position throws IndexOutOfBoundsException.
        return videoDataMap.get(sectionDataList.get(groupPosition).getName()).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids repeat across groups (the first child of every group is 0), which matches
        // hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SeriesResponse.VideoData videoData = (SeriesResponse.VideoData) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent only when no recycled row is offered.
            convertView = inflater.inflate(R.layout.program_list_item, null);
        }

        TextView titleTextView = (TextView) convertView.findViewById(R.id.title);
        TextView lessonTextView = (TextView) convertView.findViewById(R.id.instructorText);
        TextView durationTextView = (TextView) convertView.findViewById(R.id.duration);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.itemImageView);
        LinearLayout durationLayout = convertView.findViewById(R.id.durationLayout);
        View separator = convertView.findViewById(R.id.separator);

        // A recycled row may still show an earlier duration, so visibility is reset on every bind;
        // an empty but non-null duration still shows the row.
        durationLayout.setVisibility(View.GONE);
        titleTextView.setText(videoData.getTitle());
        if (videoData.getVideoDuration() != null) {
            durationLayout.setVisibility(View.VISIBLE);
            durationTextView.setText(videoData.getVideoDuration());
        } else {
            durationLayout.setVisibility(View.GONE);
        }
        lessonTextView.setText(videoData.getInstructorName());

        loadImage(videoData.getImagePath(), imageView);

        // Show separator only after the last child of a section
        separator.setVisibility(isLastChild ? View.VISIBLE : View.GONE);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws NullPointerException if a section's getVideos returned null when the map was
        // built.
        return videoDataMap.get(sectionDataList.get(groupPosition).getName()).size();
    }


    @Override
    public Object getGroup(int groupPosition) {
        return sectionDataList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return sectionDataList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        SeriesResponse.SectionData sectionData = (SeriesResponse.SectionData) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.section_item_layout, null);
        }

        TextView sectionTitleTextView = (TextView) convertView.findViewById(R.id.sectionTitle);
        sectionTitleTextView.setText(sectionData.getName());

        return convertView;
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void loadImage(String imagePath, ImageView imageView) {
        String base_url = "https://images.example";
        // Plain concatenation, so a null imagePath yields the base followed by the text "null",
        // which makes Glide show the error drawable.
        String url = base_url + imagePath;
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.drawable.add_icon_3)
                .error(R.drawable.profile_default)
                .into(imageView);
    }
    public int getTotalChildrenCount() {
        int totalChildrenCount = 0;
        // Sums child counts over all groups; for example, groups with 3 and 2 videos give 5.
        for (int i = 0; i < getGroupCount(); i++) {
            totalChildrenCount += getChildrenCount(i);
        }
        return totalChildrenCount;
    }
    /**
     * For a group with 4 children, only childPosition 3 returns true.
     */
    private boolean isLastChild(int childPosition, int groupCount) {
        // Check if the child is the last item in the group
        return childPosition == (groupCount - 1);
    }
}
