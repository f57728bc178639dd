/*
 * Renders a story as a RecyclerView list of typed components. Each StoryComponentMapping supplies
 * a component whose viewType does two jobs: it picks the layout binding and view-holder class when
 * a row is created, and it picks the cast and bind call when data is shown. Because
 * onCreateViewHolder and onBindViewHolder each repeat the same chain of viewType comparisons, a
 * type added to one chain must also be added to the other. Any viewType matched by neither chain
 * gets an empty holder that is never bound. The most recently bound embed holder is kept so that
 * pauseWebView can reach it later.
 */
package com.norrovia.pv.newcode.home.adapter

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView

import androidx.recyclerview.widget.RecyclerView

import com.norrovia.pv.databinding.ComponentAlsoReadBinding
import com.norrovia.pv.databinding.ComponentAnswerBinding
import com.norrovia.pv.databinding.ComponentAttachmentBinding
import com.norrovia.pv.databinding.ComponentBigFactBinding
import com.norrovia.pv.databinding.ComponentBlockQuoteBinding
import com.norrovia.pv.databinding.ComponentBlurbBinding
import com.norrovia.pv.databinding.ComponentCtaBinding
import com.norrovia.pv.databinding.ComponentGoogleAdsBinding
import com.norrovia.pv.databinding.ComponentImageGallarieBinding
import com.norrovia.pv.databinding.ComponentImageSliderBinding
import com.norrovia.pv.databinding.ComponentJsembedBinding
import com.norrovia.pv.databinding.ComponentQaBinding
import com.norrovia.pv.databinding.ComponentQuestionBinding
import com.norrovia.pv.databinding.ComponentQuoteBinding
import com.norrovia.pv.databinding.ComponentStoryTitleBinding
import com.norrovia.pv.databinding.ComponentSummaryBinding
import com.norrovia.pv.databinding.ComponentYoutubeVideoBinding
import com.norrovia.pv.databinding.EmptyTextComponentBinding
import com.norrovia.pv.databinding.RowImageSliderBinding
import com.norrovia.pv.databinding.StoryTextComponentBinding
import com.norrovia.pv.newcode.home.component.StoryComponent
import com.norrovia.pv.newcode.home.component.StoryComponentMapping
import com.norrovia.pv.newcode.home.viewholders.EmptyComponentViewHolder
import com.norrovia.pv.newcode.home.viewholders.TextComponentViewHolder
import com.norrovia.pv.newcode.home.viewholders.storycomponent.AlsoReadViewHolder
import com.norrovia.pv.newcode.home.viewholders.storycomponent.AnswerViewHolder
import com.norrovia.pv.newcode.home.viewholders.storycomponent.AttachmentViewHolder
import com.norrovia.pv.newcode.home.viewholders.storycomponent.BigFactViewHolder
import com.norrovia.pv.newcode.home.viewholders.storycomponent.BlockQuateViewHolder
import com.norrovia.pv.newcode.home.viewholders.storycomponent.BlurbViewHolder
import com.norrovia.pv.newcode.home.viewholders.storycomponent.CTAViewHolder
import com.norrovia.pv.newcode.home.viewholders.storycomponent.EmbedViewHolder
import com.norrovia.pv.newcode.home.viewholders.storycomponent.GoogleAdsComponentViewHolder
import com.norrovia.pv.newcode.home.viewholders.storycomponent.ImageBannerViewHolder
import com.norrovia.pv.newcode.home.viewholders.storycomponent.ImageGallarieViewHolder
import com.norrovia.pv.newcode.home.viewholders.storycomponent.ImageSliderViewHolder
import com.norrovia.pv.newcode.home.viewholders.storycomponent.QAViewHolder
import com.norrovia.pv.newcode.home.viewholders.storycomponent.QuateViewHolder
import com.norrovia.pv.newcode.home.viewholders.storycomponent.QuestionViewHolder
import com.norrovia.pv.newcode.home.viewholders.storycomponent.StoryTitleViewHolder
import com.norrovia.pv.newcode.home.viewholders.storycomponent.SummaryViewHolder
import com.norrovia.pv.newcode.home.viewholders.storycomponent.YoutubeVideoHolder
import com.norrovia.pv.newcode.util.AlsoReadItemClickListener

/**
 * itemList is nullable but defaults to an empty list, and getItemCount dereferences it with !!, so
 * passing null throws as soon as RecyclerView asks for the count. storyType and fontSize are read
 * only when a holder is created, so changing them later affects only holders inflated afterwards.
 * callbackListener is forwarded only to also-read holders.
 */
class StoryComponentAdapter(
   val context: Context,
   val itemList: MutableList<StoryComponentMapping>? = ArrayList(),
   var storyType: String,
   var fontSize: Int,
   var activity: Activity,
   private val callbackListener: AlsoReadItemClickListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
   /**
    * Reassigned on every bind of an embed item, so with several embeds it refers only to the last
    * one bound. It is unset until the first embed bind, which is why pauseWebView checks
    * isInitialized before using it.
    */
   lateinit var embedViewHolder: EmbedViewHolder
   /**
    * The same list instance is handed to every EmbedViewHolder this adapter creates, so all embed
    * holders share one collection.
    */
   private val webViews: MutableList<WebView> = ArrayList()
   /**
    * Each branch inflates with attachToParent set to false because RecyclerView attaches the row
    * itself. Holders receive the adapter's context rather than parent.context.
    */
   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      return if(viewType == StoryComponent.TextComponent.viewType){
         val binding = StoryTextComponentBinding.inflate(inflater, parent, false)
         // storyType and fontSize are captured here at creation time. A recycled text holder keeps
         // the values it was built with.
         TextComponentViewHolder(context = context, binding, storyType, fontSize)
      }else if(viewType == StoryComponent.EmbedComponent.viewType){
         val binding = ComponentJsembedBinding.inflate(inflater, parent, false)
         // Only embed holders get the activity together with the shared WebView list.
         EmbedViewHolder(context = context, binding, activity,webViews)
      }else if(viewType == StoryComponent.YoutubeVideoComponent.viewType){
         val binding = ComponentYoutubeVideoBinding.inflate(inflater, parent, false)
         YoutubeVideoHolder(context = context, binding, activity)
      }else if(viewType == StoryComponent.TitleComponent.viewType){
         val binding = ComponentStoryTitleBinding.inflate(inflater, parent, false)
         StoryTitleViewHolder(context = context,binding)
      }else if(viewType == StoryComponent.QuestionComponent.viewType){
         val binding = ComponentQuestionBinding.inflate(inflater, parent, false)
         QuestionViewHolder(context = context,binding,fontSize)
      }else if(viewType == StoryComponent.AnswerComponent.viewType){
         val binding = ComponentAnswerBinding.inflate(inflater, parent, false)
         AnswerViewHolder(context = context,binding,fontSize)
      }else if(viewType == StoryComponent.QuoteComponent.viewType){
         val binding = ComponentQuoteBinding.inflate(inflater, parent, false)
         QuateViewHolder(context = context,binding,fontSize)
      }else if(viewType == StoryComponent.BlockQuoteComponent.viewType){
         val binding = ComponentBlockQuoteBinding.inflate(inflater, parent, false)
         BlockQuateViewHolder(context = context,binding,fontSize)
      }else if(viewType == StoryComponent.BigFactComponent.viewType){
         val binding = ComponentBigFactBinding.inflate(inflater, parent, false)
         BigFactViewHolder(context = context, binding, fontSize)
      }else if(viewType == StoryComponent.ImageComponent.viewType){
         // Image components reuse the slider row layout, but they are wrapped in
         // ImageBannerViewHolder rather than the slider holder.
         val binding = RowImageSliderBinding.inflate(inflater, parent, false)
         ImageBannerViewHolder(context = context, binding, fontSize)
      }else if(viewType == StoryComponent.BlurbComponent.viewType){
         val binding = ComponentBlurbBinding.inflate(inflater, parent, false)
         BlurbViewHolder(context = context, binding, fontSize)
      }else if(viewType == StoryComponent.QAComponent.viewType){
         val binding = ComponentQaBinding.inflate(inflater, parent, false)
         QAViewHolder(context = context, binding, fontSize)
      }else if(viewType == StoryComponent.GoogleAdsComponent.viewType){
            val binding = ComponentGoogleAdsBinding.inflate(inflater, parent, false)
            GoogleAdsComponentViewHolder(context = context, binding)
         }
      else if(viewType == StoryComponent.CTAComponent.viewType){
         val binding = ComponentCtaBinding.inflate(inflater, parent, false)
         CTAViewHolder(context = context,binding)
      }else if(viewType == StoryComponent.SummaryComponent.viewType){
         val binding = ComponentSummaryBinding.inflate(inflater, parent, false)
         SummaryViewHolder(context = context,binding,fontSize)
      }else if(viewType == StoryComponent.AlsoReadComponent.viewType){
         val binding = ComponentAlsoReadBinding.inflate(inflater, parent, false)
         AlsoReadViewHolder(context = context,binding,fontSize,callbackListener)
      }else if(viewType == StoryComponent.AttachmentComponent.viewType){
         val binding = ComponentAttachmentBinding.inflate(inflater, parent, false)
         AttachmentViewHolder(context = context,binding)
      }else if(viewType == StoryComponent.ImageGallarieComponent.viewType){
         val binding = ComponentImageGallarieBinding.inflate(inflater, parent, false)
         ImageGallarieViewHolder(context = context,binding,fontSize)
      }else  if(viewType == StoryComponent.ImageSliderComponent.viewType){
         val binding = ComponentImageSliderBinding.inflate(inflater, parent, false)
         ImageSliderViewHolder(context = context, binding, fontSize)
      }
      else{
         // Fallback for any viewType not matched above. onBindViewHolder has no matching branch
         // for it, so the row shows only what the empty layout itself contains.
         val binding = EmptyTextComponentBinding.inflate(inflater, parent, false)
         EmptyComponentViewHolder(context = context,binding)
      }
   }

   override fun getItemCount(): Int {
      // Throws NullPointerException if the adapter was constructed with a null itemList.
      return itemList!!.size
   }

   override fun getItemViewType(position: Int): Int {
      // Both a null list and an out-of-range position throw here, so position must lie in 0 until
      // itemList.size.
      return itemList?.get(position)!!.component.viewType
   }

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      // The type is recomputed from the item rather than read from the holder. Because
      // RecyclerView only reuses a holder for items of the same viewType, each cast below matches
      // the class created for that type in onCreateViewHolder. If the two chains disagree, the
      // cast throws ClassCastException.
      val type = getItemViewType(position)
      val item = itemList?.get(position)
      if (type == StoryComponent.TextComponent.viewType){
         val textComponentViewHolder = holder as TextComponentViewHolder
         // This is the only branch that forces the item non-null and also passes the position.
         // Every other branch forwards componentData that may be null.
         textComponentViewHolder.bind(item!!.componentData,position)
      }
      else if (type == StoryComponent.EmbedComponent.viewType){
         // Overwriting the field here is what lets pauseWebView reach the most recently bound
         // embed holder.
         embedViewHolder = holder as EmbedViewHolder
         embedViewHolder.bind(item?.componentData)
      }
      else if (type == StoryComponent.YoutubeVideoComponent.viewType){
         val viewHolder = holder as YoutubeVideoHolder
         viewHolder.bind(item?.componentData)
      }
      else if(type == StoryComponent.TitleComponent.viewType){
         val viewHolder = holder as StoryTitleViewHolder
         viewHolder.bind(item?.componentData)
      }
      else if(type == StoryComponent.QuestionComponent.viewType){
         val viewHolder = holder as QuestionViewHolder
         viewHolder.bind(item?.componentData)
      }
      else if(type == StoryComponent.AnswerComponent.viewType){
         val viewHolder = holder as AnswerViewHolder
         viewHolder.bind(item?.componentData)
      }
      else if(type == StoryComponent.QuoteComponent.viewType){
         val viewHolder = holder as QuateViewHolder
         viewHolder.bind(item?.componentData)
      }
      else if(type == StoryComponent.BlockQuoteComponent.viewType){
         val viewHolder = holder as BlockQuateViewHolder
         viewHolder.bind(item?.componentData)
      }
      else if(type == StoryComponent.BigFactComponent.viewType){
         val componentViewHolder = holder as BigFactViewHolder
         componentViewHolder.bind(item?.componentData)
      }
      else if(type == StoryComponent.QAComponent.viewType){
         val componentViewHolder = holder as QAViewHolder
         componentViewHolder.bind(item?.componentData)
      }
      else if(type == StoryComponent.GoogleAdsComponent.viewType){
         val componentViewHolder = holder as GoogleAdsComponentViewHolder
         componentViewHolder.bind(item?.componentData)
      }
      else if(type == StoryComponent.CTAComponent.viewType){
         val componentViewHolder = holder as CTAViewHolder
         componentViewHolder.bind(item?.componentData)
      }
      else if(type == StoryComponent.SummaryComponent.viewType){
         val componentViewHolder = holder as SummaryViewHolder
         componentViewHolder.bind(item?.componentData)
      }
      else if(type == StoryComponent.ImageComponent.viewType){
         val componentViewHolder = holder as ImageBannerViewHolder
         componentViewHolder.bind(item?.componentData)
      }

      else if(type == StoryComponent.BlurbComponent.viewType){
         val componentViewHolder = holder as BlurbViewHolder
         componentViewHolder.bind(item?.componentData)
      }
      else if(type == StoryComponent.AlsoReadComponent.viewType){
         val componentViewHolder = holder as AlsoReadViewHolder
         componentViewHolder.bind(item?.componentData)
      }
      else if(type == StoryComponent.AttachmentComponent.viewType){
         val componentViewHolder = holder as AttachmentViewHolder
         componentViewHolder.bind(item?.componentData)
      }
      else if(type == StoryComponent.ImageGallarieComponent.viewType){
         val componentViewHolder = holder as ImageGallarieViewHolder
         componentViewHolder.bind(item?.componentData)
      }
      else if(type == StoryComponent.ImageSliderComponent.viewType){
         val componentViewHolder = holder as ImageSliderViewHolder
         componentViewHolder.bind(item?.componentData)
      }

   }

   fun pauseWebView() {
            // Does nothing until an embed item has been bound, and does nothing below API 26. Only
            // the single stored holder is paused; other embed holders are left as they are.
            if (this::embedViewHolder.isInitialized && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
               embedViewHolder.pauseWebView()
            }
   }
}
