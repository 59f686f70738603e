/*
 * Turns one home screen response into Epoxy models: a header and horizontal carousel per content
 * section, plus a single card for the recent live class. buildModels first builds an ordered list
 * of section types from the user type in App and the server's ordered_by slugs, or from a fixed
 * default. getListToRender then flattens every section of the response into HomeScreenData
 * wrappers through getWrapperItem. The wrappers are grouped by type in that order and handed to
 * renderTheList. Card clicks and header see-more clicks are passed to the AdapterCallback supplied
 * with the data.
 */
package com.evvavo.breathspace.EpoxyController;

import android.view.View;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.Typed2EpoxyController;
import com.evvavo.breathspace.App;
import com.evvavo.breathspace.EpoxyModel.HomeHeaderModel_;
import com.evvavo.breathspace.EpoxyModel.HomeInstructorModel_;
import com.evvavo.breathspace.EpoxyModel.HomeRecentLiveModel_;
import com.evvavo.breathspace.EpoxyModel.HomeSeriesModel_;
import com.evvavo.breathspace.model.HomeScreenData;
import com.evvavo.breathspace.model.HomeScreenResponse;
import com.evvavo.breathspace.model.LoginModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed2EpoxyController hands the response and the callback to buildModels together each time
 * setData is called. The controller keeps no fields of its own, so every build starts from those
 * two arguments alone and rebuilds the whole screen.
 */
public class HomeEpoxyController extends Typed2EpoxyController<HomeScreenResponse, HomeEpoxyController.AdapterCallback> {

    /**
     * Gathers every section of the response into one flat list, each wrapper tagged with its
     * ItemType. Sections are always read in this fixed sequence. Within a type the items keep the
     * order the response gives. The order across sections on screen is decided later in
     * buildModels by filtering this list.
     */
    private ArrayList<HomeScreenData> getListToRender(HomeScreenResponse.Details data, ArrayList<HomeScreenData.ItemType> order) {
        ArrayList<HomeScreenData> dataSet = new ArrayList<>();
        // The recent live class is a single object rather than a list, so at most one
        // RECENT_LIVECLASS wrapper is produced. It is labelled with a fixed title instead of a
        // menu name from the response.
        if (data.getRecentLiveclass() != null) {
            HomeScreenResponse.RecentLiveclass recentLiveclass = data.getRecentLiveclass();
            if (recentLiveclass != null)
                dataSet.add(getWrapperItem(recentLiveclass,HomeScreenData.ItemType.RECENT_LIVECLASS,"Recent Liveclass"));
        }
        // This section has no isEmpty check, but an empty list runs the loop zero times, so the
        // result matches the other sections. In every section, null entries inside the data list
        // are skipped rather than wrapped.
        if(data.getBreathMasters()!=null){
            if(data.getBreathMasters().getData()!=null){
                // Each wrapper in a section gets that section's menu name, and renderTheList later
                // uses the first item's copy as the carousel header title.
                for(HomeScreenResponse.SeriesData item : data.getBreathMasters().getData()){
                    if(item!=null)
                        dataSet.add(getWrapperItem(item,HomeScreenData.ItemType.BREATH_MASTERS,data.getBreathMasters().getMenuName()));
                }
            }
        }
        if(data.getBreathMultiverse()!=null){
            if(data.getBreathMultiverse().getData()!=null && !data.getBreathMultiverse().getData().isEmpty()){
                for(HomeScreenResponse.SeriesData item : data.getBreathMultiverse().getData()){
                    if(item!=null)
                        dataSet.add(getWrapperItem(item,HomeScreenData.ItemType.BREATH_MULTIVERSE,data.getBreathMultiverse().getMenuName()));
                }
            }
        }
        if(data.getPerformance()!=null){
            if(data.getPerformance().getData()!=null && !data.getPerformance().getData().isEmpty()){
                for(HomeScreenResponse.SeriesData item : data.getPerformance().getData()){
                    if(item!=null)
                        dataSet.add(getWrapperItem(item,HomeScreenData.ItemType.PERFORMANCE,data.getPerformance().getMenuName()));
                }
            }
        }
        if(data.getCoperateWellness()!=null){
            if(data.getCoperateWellness().getData()!=null && !data.getCoperateWellness().getData().isEmpty()){
                for(HomeScreenResponse.SeriesData item : data.getCoperateWellness().getData()){
                    if(item!=null)
                        dataSet.add(getWrapperItem(item,HomeScreenData.ItemType.COPERATE_WELLNESS,data.getCoperateWellness().getMenuName()));
                }
            }
        }
        if(data.getBreathMinutes()!=null){
            if(data.getBreathMinutes().getData()!=null && !data.getBreathMinutes().getData().isEmpty()){
                // Breath minutes has its own item class whose favourite getter is getFav rather
                // than getIsFav, so getWrapperItem gives it a separate case.
                for(HomeScreenResponse.BreathMinutes.Data item : data.getBreathMinutes().getData()){
                    if(item!=null)
                        dataSet.add(getWrapperItem(item,HomeScreenData.ItemType.BREATH_MINUTES,data.getBreathMinutes().getMenuName()));
                }
            }
        }
        if(data.getStartHere()!=null){
            if(data.getStartHere().getData()!=null && !data.getStartHere().getData().isEmpty()){
                // Start-here items hold favourite and coming-soon as integers, which
                // getWrapperItem turns into booleans.
                for(HomeScreenResponse.StartHere.startData item : data.getStartHere().getData()){
                    if(item!=null)
                        dataSet.add(getWrapperItem(item,HomeScreenData.ItemType.START_HERE,data.getStartHere().getMenuName()));
                }
            }
        }
        if(data.getBookLiveClass()!=null){
            if(data.getBookLiveClass().getData()!=null && !data.getBookLiveClass().getData().isEmpty()){
                for(HomeScreenResponse.LiveClassData item : data.getBookLiveClass().getData()){
                    if(item!=null)
                        dataSet.add(getWrapperItem(item,HomeScreenData.ItemType.BOOK_LIVE_CLASS,data.getBookLiveClass().getMenuName()));
                }
            }
        }
        if(data.getBreathSession()!=null){
            if(data.getBreathSession().getData()!=null && !data.getBreathSession().getData().isEmpty()){
                for(HomeScreenResponse.ProgramData item : data.getBreathSession().getData()){
                    if(item!=null)
                        dataSet.add(getWrapperItem(item,HomeScreenData.ItemType.BREATH_SESSION,data.getBreathSession().getMenuName()));
                }
            }
        }
        if(data.getBreathFixes()!=null){
            if(data.getBreathFixes().getData()!=null && !data.getBreathFixes().getData().isEmpty()){
                for(HomeScreenResponse.BreathFixesData item : data.getBreathFixes().getData()){
                    if(item!=null)
                        dataSet.add(getWrapperItem(item,HomeScreenData.ItemType.BREATH_FIXES,data.getBreathFixes().getMenuName()));
                }
            }
        }
        if(data.getRetreatsTeachers()!=null){
            if(data.getRetreatsTeachers().getData()!=null && !data.getRetreatsTeachers().getData().isEmpty()){
                // Retreats teachers is the one section whose menu name comes through getMenu_name.
                for(HomeScreenResponse.RetreatsTeacherData item : data.getRetreatsTeachers().getData()){
                    if(item!=null)
                        dataSet.add(getWrapperItem(item,HomeScreenData.ItemType.RETREATS_TEACHER,data.getRetreatsTeachers().getMenu_name()));
                }
            }
        }
        if(data.getRecentlyWatched()!=null){
            if(data.getRecentlyWatched().getData()!=null && !data.getRecentlyWatched().getData().isEmpty()){
                for(HomeScreenResponse.RecentlyWatchedData item : data.getRecentlyWatched().getData()){
                    if(item!=null)
                        dataSet.add(getWrapperItem(item,HomeScreenData.ItemType.RECENTLY_WATCHED,data.getRecentlyWatched().getMenuName()));
                }
            }
        }
        // Instructors are a plain list on the details object with no menu name of their own, so
        // the header uses a fixed label. getWrapperItem upper-cases that label like every other
        // menu name.
        if(data.getInstructors()!=null){
            if(!data.getInstructors().isEmpty()){
                for(HomeScreenResponse.Instructor item : data.getInstructors()){
                    if(item!=null)
                        dataSet.add(getWrapperItem(item,HomeScreenData.ItemType.INSTRUCTORS,"Instructors"));
                }
            }
        }
        return dataSet;
    }

    /**
     * Copies the fields one card needs from a response item into a new HomeScreenData, picked by
     * type. object must be the class that matches type, or the cast throws ClassCastException. The
     * menu name is upper-cased with the device's default locale, so "Breath Masters" becomes
     * "BREATH MASTERS", and a null name stays null.
     */
    private HomeScreenData getWrapperItem(Object object, HomeScreenData.ItemType type,String menuName) {
        HomeScreenData wrapper = new HomeScreenData();
        wrapper.setMenuName(menuName!=null?menuName.toUpperCase():menuName);
        switch (type) {
            case RECENT_LIVECLASS:
                HomeScreenResponse.RecentLiveclass data = (HomeScreenResponse.RecentLiveclass) object;
                wrapper.setType(HomeScreenData.ItemType.RECENT_LIVECLASS);
                wrapper.setId(data.getId());
                wrapper.setAvailableDate(data.getAvailableDate());
                wrapper.setRecentLiveClassType(data.getType());
                wrapper.setInstructorName(data.getInstructorName());
                wrapper.setInstructorId(data.getInstructorId());
                wrapper.setInstructorProfileImage(data.getInstructorProfileImage());
                wrapper.setInstructorThumbnailImage(data.getInstructorThumbnailImage());
                wrapper.setSlotId(data.getSlotId());
                wrapper.setFromTimeEpoch(data.getFromTimeEpoch());
                wrapper.setToTimeEpoch(data.getToTimeEpoch());
                wrapper.setFromTime(data.getFromTime());
                wrapper.setToTime(data.getToTime());
                wrapper.setTopicId(data.getTopicId());
                wrapper.setTopicName(data.getTopicName());
                wrapper.setThumbnail(data.getThumbnail());
                break;
            case  INSTRUCTORS:
                HomeScreenResponse.Instructor instructor = (HomeScreenResponse.Instructor)object;
                wrapper.setType(HomeScreenData.ItemType.INSTRUCTORS);
                wrapper.setId(instructor.getId());
                wrapper.setUsername(instructor.getUsername());
                wrapper.setEmail(instructor.getEmail());
                wrapper.setDob(instructor.getDob());
                wrapper.setGender(instructor.getGender());
                wrapper.setUserType(instructor.getUserType());
                wrapper.setStatus(instructor.getStatus());
                wrapper.setProfileImage(instructor.getProfileImage());
                wrapper.setNotification(instructor.getNotification());
                // Only a live status of exactly 1 marks the instructor as live; 0, 2 or any other
                // value gives false.
                wrapper.setLiveStatus(instructor.getLiveStatus() == 1);
                wrapper.setDescription(instructor.getDescription());
                wrapper.setInstructorVideo(instructor.getInstructorVideo());
                break;
            // The four series sections share one response class and copy the same six fields. They
            // differ only in the type stored, and that type decides which carousel the card joins.
            case BREATH_MASTERS:
                HomeScreenResponse.SeriesData breathMastersData = (HomeScreenResponse.SeriesData)object;
                wrapper.setType(HomeScreenData.ItemType.BREATH_MASTERS);
                wrapper.setId(breathMastersData.getId());
                wrapper.setSeriesName(breathMastersData.getSeriesName());
                wrapper.setSeriesImg(breathMastersData.getSeriesImg());
                wrapper.setMenuId(breathMastersData.getMenuId());
                wrapper.setFav(breathMastersData.getIsFav());
                wrapper.setComingSoon(breathMastersData.getComingSoon());
                break;
            case BREATH_MULTIVERSE:
                HomeScreenResponse.SeriesData breathMultiverseData = (HomeScreenResponse.SeriesData)object;
                wrapper.setType(HomeScreenData.ItemType.BREATH_MULTIVERSE);
                wrapper.setId(breathMultiverseData.getId());
                wrapper.setSeriesName(breathMultiverseData.getSeriesName());
                wrapper.setSeriesImg(breathMultiverseData.getSeriesImg());
                wrapper.setMenuId(breathMultiverseData.getMenuId());
                wrapper.setFav(breathMultiverseData.getIsFav());
                wrapper.setComingSoon(breathMultiverseData.getComingSoon());
                break;
            case PERFORMANCE:
                HomeScreenResponse.SeriesData performanceData = (HomeScreenResponse.SeriesData)object;
                wrapper.setType(HomeScreenData.ItemType.PERFORMANCE);
                wrapper.setId(performanceData.getId());
                wrapper.setSeriesName(performanceData.getSeriesName());
                wrapper.setSeriesImg(performanceData.getSeriesImg());
                wrapper.setMenuId(performanceData.getMenuId());
                wrapper.setFav(performanceData.getIsFav());
                wrapper.setComingSoon(performanceData.getComingSoon());
                break;
            case COPERATE_WELLNESS:
                HomeScreenResponse.SeriesData coperateWellnessData = (HomeScreenResponse.SeriesData)object;
                wrapper.setType(HomeScreenData.ItemType.COPERATE_WELLNESS);
                wrapper.setId(coperateWellnessData.getId());
                wrapper.setSeriesName(coperateWellnessData.getSeriesName());
                wrapper.setSeriesImg(coperateWellnessData.getSeriesImg());
                wrapper.setMenuId(coperateWellnessData.getMenuId());
                wrapper.setFav(coperateWellnessData.getIsFav());
                wrapper.setComingSoon(coperateWellnessData.getComingSoon());
                break;
            case BREATH_MINUTES:
                HomeScreenResponse.BreathMinutes.Data breathMinutesData = (HomeScreenResponse.BreathMinutes.Data)object;
                wrapper.setType(HomeScreenData.ItemType.BREATH_MINUTES);
                wrapper.setId(breathMinutesData.getId());
                wrapper.setSeriesName(breathMinutesData.getSeriesName());
                wrapper.setSeriesImg(breathMinutesData.getSeriesImg());
                wrapper.setMenuId(breathMinutesData.getMenuId());
                wrapper.setFav(breathMinutesData.getFav());
                wrapper.setComingSoon(breathMinutesData.getComingSoon());
                break;
            case START_HERE:
                HomeScreenResponse.StartHere.startData startHereData = (HomeScreenResponse.StartHere.startData)object;
                wrapper.setType(HomeScreenData.ItemType.START_HERE);
                wrapper.setId(startHereData.getId());
                wrapper.setSeriesName(startHereData.getSeriesName());
                wrapper.setSeriesImg(startHereData.getSeriesImg());
                wrapper.setMenuId(startHereData.getMenuId());
                // Any nonzero value counts as true here, so 2 gives true. Recently watched, by
                // contrast, treats only exactly 1 as a favourite.
                if(startHereData.getFav()==0)
                    wrapper.setFav(false);
                else
                    wrapper.setFav(true);
                if(startHereData.getComingSoon()==0)
                    wrapper.setComingSoon(false);
                else
                    wrapper.setComingSoon(true);
                break;
            case BOOK_LIVE_CLASS:
                // Book live class cards carry only topic name, thumbnail and id, so the other
                // wrapper fields stay at whatever HomeScreenData starts with.
                HomeScreenResponse.LiveClassData bookLiveClassData = (HomeScreenResponse.LiveClassData)object;
                wrapper.setType(HomeScreenData.ItemType.BOOK_LIVE_CLASS);
                wrapper.setTopicName(bookLiveClassData.getTopicName());
                wrapper.setThumbnail(bookLiveClassData.getThumbnail());
                wrapper.setId(bookLiveClassData.getId());
                break;
            case BREATH_SESSION:
                HomeScreenResponse.ProgramData breathSessionData = (HomeScreenResponse.ProgramData)object;
                wrapper.setType(HomeScreenData.ItemType.BREATH_SESSION);
                wrapper.setId(breathSessionData.getId());
                wrapper.setCreatedBy(breathSessionData.getCreatedBy());
                wrapper.setName(breathSessionData.getName());
                wrapper.setDescription(breathSessionData.getDescription());
                // The amount is rounded to the nearest whole number through a float, so 12.5 gives
                // 13 and 12.4 gives 12. A missing amount becomes 0.
                wrapper.setAmount(breathSessionData.getAmount() != null ? Math.round(breathSessionData.getAmount().floatValue()) : 0);
                wrapper.setThumbnail(breathSessionData.getThumbnail());
                wrapper.setIntroVideo(breathSessionData.getIntroVideo());
                wrapper.setPaymentStatus(breathSessionData.getPaymentStatus());
                wrapper.setUsername(breathSessionData.getUsername());
                wrapper.setProfileImage(breathSessionData.getProfileImage());
                wrapper.setStripePaymentStatus(breathSessionData.getStripePaymentStatus());
                break;
            case RETREATS_TEACHER:
                HomeScreenResponse.RetreatsTeacherData retreatsTeacherData = (HomeScreenResponse.RetreatsTeacherData)object;
                wrapper.setType(HomeScreenData.ItemType.RETREATS_TEACHER);
                wrapper.setId(retreatsTeacherData.getId());
                wrapper.setUserId(retreatsTeacherData.getUserId());
                wrapper.setTitle(retreatsTeacherData.getTitle());
                wrapper.setDescription(retreatsTeacherData.getDescription());
                wrapper.setThumbnail(retreatsTeacherData.getThumbnail());
                wrapper.setReferenceLink(retreatsTeacherData.getReferenceLink());
                wrapper.setVideo(retreatsTeacherData.getVideo());
                wrapper.setInstructorName(retreatsTeacherData.getInstructorName());
                wrapper.setInstructorProfileImage(retreatsTeacherData.getInstructorProfileImage());
                break;
            case BREATH_FIXES:
                // Breath fixes items are categories rather than series. Their name and image are
                // stored both as category fields and as series fields.
                HomeScreenResponse.BreathFixesData breathFixesData = (HomeScreenResponse.BreathFixesData)object;
                wrapper.setType(HomeScreenData.ItemType.BREATH_FIXES);
                wrapper.setId(breathFixesData.getId());
                wrapper.setCategoryName(breathFixesData.getCategoryName());
                wrapper.setCategoryComments(breathFixesData.getCategoryComments());
                wrapper.setCategoryImage(breathFixesData.getCategoryImg());
                // The card shows the series name and image, so the category's are set under those names too.
                wrapper.setSeriesName(breathFixesData.getCategoryName());
                wrapper.setSeriesImg(breathFixesData.getCategoryImg());
                wrapper.setIntroVideo(breathFixesData.getIntroVideo());
                break;
            case RECENTLY_WATCHED:
                HomeScreenResponse.RecentlyWatchedData recentlyWatchedData = (HomeScreenResponse.RecentlyWatchedData)object;
                // The shown title joins the video's title and its series id, so "Calm" with series
                // id 7 gives "Calm : 7". A null title prints as "null" under Java string
                // concatenation.
                wrapper.setTitle(recentlyWatchedData.getTitle()+" : "+recentlyWatchedData.getSeriesId());
                wrapper.setType(HomeScreenData.ItemType.RECENTLY_WATCHED);
                // The item id is stored as both topic id and id, and the series id as both series
                // id and test series id, so code reading either field of a pair gets the same
                // value.
                wrapper.setTopicId(recentlyWatchedData.getId());
                wrapper.setVideoDuration(recentlyWatchedData.getVideoDuration());
                wrapper.setIsPaid(recentlyWatchedData.getIsPaid());
                wrapper.setVideoLink(recentlyWatchedData.getVideoLink());
                wrapper.setImagePath(recentlyWatchedData.getImagePath());
                wrapper.setFav(recentlyWatchedData.getFav() == 1);
                wrapper.setId(recentlyWatchedData.getId());
                wrapper.setSeriesId(recentlyWatchedData.getSeriesId());
                wrapper.setCategoryId(recentlyWatchedData.getCategoryId());
                wrapper.setTestSeriesID(recentlyWatchedData.getSeriesId());
                wrapper.setIntroDuration(recentlyWatchedData.getIntroDuration());
                break;
        }
        return wrapper;
    }

    /**
     * Adds one section's models to this controller: a single card for the recent live class, or a
     * header followed by a horizontal carousel for any other type. Models are added in call order,
     * so the order buildModels calls this method in is the order the sections appear on screen.
     */
    private void renderTheList(ArrayList<HomeScreenData> dataSet, HomeScreenData.ItemType type, HomeEpoxyController controller, AdapterCallback callback) {
        // Sections with no items draw nothing. Returning here also keeps the dataSet.get(0) calls
        // below from throwing IndexOutOfBoundsException.
        if (dataSet.size() == 0)
            return;
        switch (type) {
            case RECENT_LIVECLASS:
                // Only the first wrapper is drawn, which fits getListToRender producing at most
                // one RECENT_LIVECLASS item. The card id joins the type label and the item id, and
                // a click reports that wrapper and the tapped view.
                HomeRecentLiveModel_ model = new HomeRecentLiveModel_(dataSet.get(0));
                model.id(type.label + dataSet.get(0).getId()).clickListener((model1, parentView, clickedView, position) -> callback.onListItemClicked(dataSet.get(0),clickedView)).addTo(controller);
                break;
            case INSTRUCTORS:
                // These card models are not added to the controller one by one; they become the
                // carousel's children. The carousel shows about 1.64 cards per screen width, so
                // the next card peeks in. Its padding is 4 dp left, 10 top, 6 right and 10 bottom,
                // with no spacing between items.
                List<HomeInstructorModel_> items = new ArrayList<>();
                // The header id is just the type label, so it is unique only while each type
                // appears once in the order list. Its see-more click passes the section type and
                // the first item's upper-cased menu name. That item is read when the click
                // happens, from the list captured by the lambda.
                new HomeHeaderModel_().id(type.label).title(dataSet.get(0).getMenuName()).clickListener((model1, parentView, clickedView, position) -> callback.onSeeMoreClicked(type,dataSet.get(0).getMenuName())).addTo(controller);
                for (HomeScreenData data : dataSet) {
                    HomeInstructorModel_ item = new HomeInstructorModel_(data);
                    // Each card id joins the label, the item id and the type's string form, so
                    // cards sharing a numeric id in different sections get different ids. Each
                    // lambda captures its own loop variable, so a click reports the tapped card's
                    // wrapper and not the last one.
                    item.clickListener((model1, parentView, clickedView, position) -> callback.onListItemClicked(data,clickedView)).id(type.label + data.getId()+ data.getType());
                    items.add(item);
                }
                // id() is called twice on this builder and the later call wins, so the carousel id
                // is type.label plus the first item's id, which stays the same across builds.
                new CarouselModel_().id(System.currentTimeMillis()).numViewsToShowOnScreen(
                        1.64f).padding(Carousel.Padding.dp(4, 10, 6, 10, 0)).id(type.label + dataSet.get(0).getId()).models(items).addTo(controller);
                break;
            default:
                // Every type without its own case lands here, including all the series sections,
                // breath minutes, start here, book live class, breath session, breath fixes,
                // retreats teachers and recently watched. All of them get the same header and
                // carousel layout as instructors, but with series cards.
                List<HomeSeriesModel_> allItems = new ArrayList<>();
                // Unlike the instructor header, this one also receives the section type, and it
                // sets the click listener before the title. The order of builder calls on these
                // setters does not change the result.
                new HomeHeaderModel_().id(type.label).clickListener((model1, parentView, clickedView, position) -> callback.onSeeMoreClicked(type,dataSet.get(0).getMenuName())).title(dataSet.get(0).getMenuName()).type(type).addTo(controller);
                for (HomeScreenData data : dataSet) {
                    HomeSeriesModel_ item = new HomeSeriesModel_(data);
                    // Card ids follow the same label, id and type pattern as the instructor cards,
                    // so the same numeric id can appear in two sections without a clash.
                    item.clickListener((model1, parentView, clickedView, position) -> callback.onListItemClicked(data,clickedView)).id(type.label + data.getId()+ data.getType());
                    allItems.add(item);
                }
                // As above, only the second id() counts: type.label plus the first item's id.
                new CarouselModel_().id(System.currentTimeMillis()).numViewsToShowOnScreen(1.64f).id(type.label + dataSet.get(0).getId()).padding(Carousel.Padding.dp(4, 10, 6, 10, 0)).models(allItems).addTo(controller);
                break;
        }
    }

    @Override
    protected void buildModels(HomeScreenResponse data, AdapterCallback callback) {
        ArrayList<HomeScreenData.ItemType> order = new ArrayList<>();
        // For regular users, a non-empty ordered_by list from the server sets the order. Each
        // known slug maps to one section, breath_session and unknown slugs are skipped, and
        // instructors are always appended last. No slug maps to the recent live class, so that
        // card shows only with the default order below.
        if (App.getUserType()== LoginModel.UserType.USER) {
            if(data.getOrdered_by() !=null && !data.getOrdered_by().isEmpty()){

                for(int i =0;i<data.getOrdered_by().size();i++){

                    // For example, slugs start_here, breath_session, performance give START_HERE,
                    // PERFORMANCE, then INSTRUCTORS. A slug sent twice adds its section twice, and
                    // that section is then rendered twice with the same model ids.
                    if(data.getOrdered_by().get(i).getSlugTag().equals("breath_masters")){
                        order.add(HomeScreenData.ItemType.BREATH_MASTERS);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("start_here")){
                        order.add(HomeScreenData.ItemType.START_HERE);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("breath_multiverse")){
                        order.add(HomeScreenData.ItemType.BREATH_MULTIVERSE);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("performance")){
                        order.add(HomeScreenData.ItemType.PERFORMANCE);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("wellness")){
                        order.add(HomeScreenData.ItemType.COPERATE_WELLNESS);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("breath_minutes")){
                        order.add(HomeScreenData.ItemType.BREATH_MINUTES);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("breath_session")){
                        // Breath sessions are left out of the server-driven order for every user
                        // type.
                        continue;
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("book_live_class")){
                        order.add(HomeScreenData.ItemType.BOOK_LIVE_CLASS);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("learn_to_breath")){
                        order.add(HomeScreenData.ItemType.BREATH_FIXES);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("retreats_teachers")){
                        order.add(HomeScreenData.ItemType.RETREATS_TEACHER);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("recently_watched")){
                        order.add(HomeScreenData.ItemType.RECENTLY_WATCHED);
                    }
                }
                order.add(HomeScreenData.ItemType.INSTRUCTORS);

            }else {
                // Default order when the server sends no ordering: recent live class first,
                // instructors last, and no breath session section.
                order.add(HomeScreenData.ItemType.RECENT_LIVECLASS);
                order.add(HomeScreenData.ItemType.START_HERE);
                order.add(HomeScreenData.ItemType.BREATH_MASTERS);
                order.add(HomeScreenData.ItemType.BREATH_MULTIVERSE);
                order.add(HomeScreenData.ItemType.PERFORMANCE);
                order.add(HomeScreenData.ItemType.COPERATE_WELLNESS);
                order.add(HomeScreenData.ItemType.BREATH_MINUTES);
                order.add(HomeScreenData.ItemType.BOOK_LIVE_CLASS);
                order.add(HomeScreenData.ItemType.BREATH_FIXES);
                order.add(HomeScreenData.ItemType.RETREATS_TEACHER);
                order.add(HomeScreenData.ItemType.RECENTLY_WATCHED);
                order.add(HomeScreenData.ItemType.INSTRUCTORS);
            }
        }else if (App.getUserType()== LoginModel.UserType.INSTRUCTOR) {
            // Instructors get a narrower mapping than users: there is no retreats_teachers branch,
            // so that slug falls through and is ignored, and no instructors section is appended
            // after the loop.
            if(data.getOrdered_by() !=null && !data.getOrdered_by().isEmpty()){

                for(int i =0;i<data.getOrdered_by().size();i++){

                    if(data.getOrdered_by().get(i).getSlugTag().equals("breath_masters")){
                        order.add(HomeScreenData.ItemType.BREATH_MASTERS);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("start_here")){
                        order.add(HomeScreenData.ItemType.START_HERE);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("breath_multiverse")){
                        order.add(HomeScreenData.ItemType.BREATH_MULTIVERSE);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("performance")){
                        order.add(HomeScreenData.ItemType.PERFORMANCE);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("wellness")){
                        order.add(HomeScreenData.ItemType.COPERATE_WELLNESS);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("breath_minutes")){
                        order.add(HomeScreenData.ItemType.BREATH_MINUTES);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("book_live_class")){
                        order.add(HomeScreenData.ItemType.BOOK_LIVE_CLASS);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("learn_to_breath")){
                        order.add(HomeScreenData.ItemType.BREATH_FIXES);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("breath_session")){
                        continue;
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("recently_watched")){
                        order.add(HomeScreenData.ItemType.RECENTLY_WATCHED);
                    }
                }

            }else {
                // The instructor default is the only order that includes BREATH_SESSION. It drops
                // retreats teachers and instructors.
                order.add(HomeScreenData.ItemType.RECENT_LIVECLASS);
                order.add(HomeScreenData.ItemType.START_HERE);
                order.add(HomeScreenData.ItemType.BREATH_MASTERS);
                order.add(HomeScreenData.ItemType.BREATH_MULTIVERSE);
                order.add(HomeScreenData.ItemType.PERFORMANCE);
                order.add(HomeScreenData.ItemType.COPERATE_WELLNESS);
                order.add(HomeScreenData.ItemType.BREATH_MINUTES);
                order.add(HomeScreenData.ItemType.BOOK_LIVE_CLASS);
                order.add(HomeScreenData.ItemType.BREATH_FIXES);
                order.add(HomeScreenData.ItemType.BREATH_SESSION);
                order.add(HomeScreenData.ItemType.RECENTLY_WATCHED);
            }
        } else if (App.getUserType()== LoginModel.UserType.VIB_USER) {
            // VIB users map slugs and fall back to defaults exactly as regular users do, including
            // the trailing instructors section.
            if(data.getOrdered_by() !=null && !data.getOrdered_by().isEmpty()){

                for(int i =0;i<data.getOrdered_by().size();i++){

                    if(data.getOrdered_by().get(i).getSlugTag().equals("breath_masters")){
                        order.add(HomeScreenData.ItemType.BREATH_MASTERS);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("start_here")){
                        order.add(HomeScreenData.ItemType.START_HERE);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("breath_multiverse")){
                        order.add(HomeScreenData.ItemType.BREATH_MULTIVERSE);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("performance")){
                        order.add(HomeScreenData.ItemType.PERFORMANCE);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("wellness")){
                        order.add(HomeScreenData.ItemType.COPERATE_WELLNESS);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("breath_minutes")){
                        order.add(HomeScreenData.ItemType.BREATH_MINUTES);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("breath_session")){
                        continue;
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("book_live_class")){
                        order.add(HomeScreenData.ItemType.BOOK_LIVE_CLASS);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("learn_to_breath")){
                        order.add(HomeScreenData.ItemType.BREATH_FIXES);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("retreats_teachers")){
                        order.add(HomeScreenData.ItemType.RETREATS_TEACHER);
                    }else if(data.getOrdered_by().get(i).getSlugTag().equals("recently_watched")){
                        order.add(HomeScreenData.ItemType.RECENTLY_WATCHED);
                    }
                }
                order.add(HomeScreenData.ItemType.INSTRUCTORS);

            }else {
                order.add(HomeScreenData.ItemType.RECENT_LIVECLASS);
                order.add(HomeScreenData.ItemType.START_HERE);
                order.add(HomeScreenData.ItemType.BREATH_MASTERS);
                order.add(HomeScreenData.ItemType.BREATH_MULTIVERSE);
                order.add(HomeScreenData.ItemType.PERFORMANCE);
                order.add(HomeScreenData.ItemType.COPERATE_WELLNESS);
                order.add(HomeScreenData.ItemType.BREATH_MINUTES);
                order.add(HomeScreenData.ItemType.BOOK_LIVE_CLASS);
                order.add(HomeScreenData.ItemType.BREATH_FIXES);
                order.add(HomeScreenData.ItemType.RETREATS_TEACHER);
                order.add(HomeScreenData.ItemType.RECENTLY_WATCHED);
                order.add(HomeScreenData.ItemType.INSTRUCTORS);
            }
        }

        // Every section of the response is wrapped once, whatever the order list holds. Sections
        // whose type is not in the order list are built but never rendered.
        ArrayList<HomeScreenData> dataList = getListToRender(data.getDetails(), order);
        // For each type in order, the matching wrappers are picked out of the full list, so the
        // work grows with the number of sections times the number of items. With order START_HERE,
        // PERFORMANCE and wrappers tagged PERFORMANCE, START_HERE, PERFORMANCE, the start-here
        // carousel is added first, holding one card, then the performance carousel with two.
        for (HomeScreenData.ItemType enum_item : order) {
            ArrayList<HomeScreenData> sectionArray = new ArrayList<>();
            for (HomeScreenData item : dataList) {
                HomeScreenData.ItemType enum_tmp = item.getType();
                // Wrappers without a type are never matched. equals on an enum behaves like ==.
                if (enum_tmp != null && enum_tmp.equals(enum_item))
                    sectionArray.add(item);
            }
            // An empty sectionArray makes renderTheList return at once, so a section in the order
            // list with no content leaves no empty header.
            renderTheList(sectionArray, enum_item,this,callback);
        }
    }

    /**
     * Receives the home screen's clicks. onListItemClicked gets the tapped card's wrapper and the
     * child view that was clicked. onSeeMoreClicked gets the section type and the upper-cased menu
     * name shown in that section's header.
     */
    public interface AdapterCallback {
        void onListItemClicked(HomeScreenData data,View clickedView);
        void onSeeMoreClicked(HomeScreenData.ItemType type,String title);
    }

}
