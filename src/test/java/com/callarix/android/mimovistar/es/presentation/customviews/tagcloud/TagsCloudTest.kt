/*
 * Checks two tag clouds filled through their Builders. FunctionTagsCloud makes one child per
 * ProductFeature, and a click on a child reports its position to the OnTagClickListener.
 * AdvanceServiceTagsCloud leaves out the service whose flag is false and the null entry, and its
 * last child is an add button. A click on a service sends that ServiceTag to the item listener,
 * and a click on the add button goes to the add listener.
 */
package com.callarix.android.mimovistar.es.presentation.customviews.tagcloud

import com.callarix.android.mimovistar.es.core.services.model.ServiceType
import com.callarix.android.mimovistar.es.presentation.customviews.OnTagClickListener
import com.callarix.android.mimovistar.es.presentation.models.features.ProductFeature
import com.callarix.android.mimovistar.es.presentation.models.services.ServiceTag
import com.callarix.android.mimovistar.es.presentation.models.services.TagSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TagsCloudTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aTappedFeatureIsReportedByItsPosition() {
        val cloud = FunctionTagsCloud(context)
        val tapped = ArrayList<Int>()
        // The Builder is given the cloud, the features and the listener, and build() fills the
        // cloud. The second feature's icon name "none" still yields a child, as the count of 2
        // shows.
        FunctionTagsCloud.Builder()
                .withCloud(cloud)
                .withTags(listOf(ProductFeature("Roaming", "ic_visibility"), ProductFeature("5G", "none")))
                .withTagListener(object : OnTagClickListener {
                    override fun onTagClick(index: Int) {
                        tapped.add(index)
                    }
                })
                .build()

        cloud.getChildAt(1).performClick()

        assertEquals(2, cloud.childCount)
        assertEquals(listOf(1), tapped)
    }

    @Test
    fun inactiveServicesAreLeftOutAndTheAddButtonComesLast() {
        val cloud = AdvanceServiceTagsCloud(context)
        val tapped = ArrayList<ServiceTag>()
        var added = false
        // Kept in a variable so the reported tap can be compared with the same ServiceTag that was
        // handed in.
        val cloudService = ServiceTag("Cloud", ServiceType.CLOUD, true)
        AdvanceServiceTagsCloud.Builder()
                .withCloud(cloud)
                .withItemListener { tapped.add(it) }
                .withItemAddListener { added = true }
                .withSectionElements(TagSection(true, listOf(ServiceTag("Conexión segura", ServiceType.SECURE_CONNECTION, false), null, cloudService), true))
                .build()

        assertEquals(2, cloud.childCount)
        cloud.getChildAt(0).performClick()
        cloud.getChildAt(1).performClick()
        assertEquals(listOf(cloudService), tapped)
        assertTrue(added)
    }
}
