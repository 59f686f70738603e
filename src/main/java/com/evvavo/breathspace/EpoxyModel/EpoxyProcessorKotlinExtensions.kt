/*
 * Extension functions that let a ModelCollector add home-screen Epoxy models in builder style.
 * Each one creates a model, passing HomeScreenData to the constructor for recent-live, instructor
 * and series, runs the caller's lambda on it through its builder interface, then adds it to the
 * collector.
 */
package com.evvavo.breathspace.EpoxyModel

import com.airbnb.epoxy.ModelCollector
import com.evvavo.breathspace.model.HomeScreenData

fun ModelCollector.homeRecentLive(
    model: HomeScreenData,
    modelInitializer: HomeRecentLiveModelBuilder.() -> Unit
) {

    val m = HomeRecentLiveModel_(model)
    // The lambda configures the model before add, so the collector receives it fully set up.
    modelInitializer.invoke(m)
    add(m)
}

fun ModelCollector.homeHeader(
    modelInitializer: HomeHeaderModelBuilder.() -> Unit
) {
    val model =HomeHeaderModel_()
    modelInitializer.invoke(model)
    add(model)
}

fun ModelCollector.homeInstructor(
    model: HomeScreenData,
    modelInitializer: HomeInstructorModelBuilder.() -> Unit
) {
    val m = HomeInstructorModel_(model)
    modelInitializer.invoke(m)
    add(m)
}

fun ModelCollector.homeSeries(
    model: HomeScreenData,
    modelInitializer: HomeSeriesModelBuilder.() -> Unit
) {
    val m = HomeSeriesModel_(model)
    modelInitializer.invoke(m)
    add(m)
}

fun ModelCollector.homeSeeAll(
    modelInitializer: HomeSeeAllModelBuilder.() -> Unit
) {
    val m = HomeSeeAllModel_()
    modelInitializer.invoke(m)
    add(m)
}
