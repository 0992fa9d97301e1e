/*
 * Composable UI for paged insight stories, built from a view model's state. InsightsScreen reads
 * the state, remembers a pager state sized to the selected insight's screens, and starts
 * ObserveInsightsEffect once with the view model, nav controller and pager. InsightDetailContent
 * draws one InsightCard per screen inside a pager that users cannot swipe, plus the progress bar,
 * the close button, previous and next controls and the source button. Every control reports an
 * InsightsEvent through onEvent rather than changing state itself. parseBoldText turns <...>
 * markers into semi-bold spans for the card texts, and CoilImage loads the pictures.
 */
package app.insight

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.quarefen.heartratemonitor.R
import com.quarefen.heartratemonitor.data.model.InsightUiModel
import sources.SourcesBottomSheet
import theme.SourceAccentColor
import theme.StoryContentColor

/**
 * Full-screen insight page: text at the top, optional image at the bottom.
 */
@Composable
fun InsightCard(
    backgroundColor: Color,
    title: String,
    description: String,
    imageUrl: String?
) {
    Box(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // Both spacers take their size from the system bar insets, so SpaceBetween keeps the
            // text clear of the bars and pushes the image to the bottom.
            Spacer(Modifier.systemBarsPadding())

            // Only one text is shown: a non-empty title wins, and the description appears only
            // when the title is empty. With both empty, no text is drawn.
            if (title.isNotEmpty()) {
                Text(
                    text = parseBoldText(title),
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.displaySmall.copy(color = MaterialTheme.colorScheme.onBackground)
                )
            } else if (description.isNotEmpty()) {
                Text(
                    text = parseBoldText(description),
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.onBackground)
                )
            }

            Spacer(Modifier.systemBarsPadding())

            // A null URL leaves no image slot. A URL that fails to load is collapsed inside
            // CoilImage instead.
            if (imageUrl != null) {
                Box(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // The height fraction is taken from the box's incoming constraints, and the
                    // 56dp of bottom padding leaves free space below the picture.
                    CoilImage(
                        Modifier.fillMaxWidth().fillMaxHeight(0.6f).padding(bottom = 56.dp),
                        imageUrl
                    )
                }
            }
        }
    }
}

/**
 * Scrollable, centered insight page with the image above the text.
 */
@Composable
fun InsightCardCompact(
    backgroundColor: Color,
    title: String,
    description: String,
    imageUrl: String?
) {

    // The scroll modifier sits before the background, so the color covers the scrolled content
    // rather than a fixed viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(backgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (imageUrl != null) {

        CoilImage(Modifier.fillMaxWidth().padding(horizontal = 24.dp), imageUrl)

        }

        Spacer(Modifier.height(16.dp))

        // Same title-over-description choice as InsightCard, but here a description is
        // start-aligned and both texts use StoryContentColor instead of the theme's onBackground.
        if (title.isNotEmpty()) {
            Text(
                text = parseBoldText(title),
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displaySmall.copy(color = StoryContentColor)
            )
        } else if (description.isNotEmpty()) {
            Text(
                text = parseBoldText(description),
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleLarge.copy(color = StoryContentColor)
            )
        }


    }
}


/**
 * Loads an image from a URL with Coil and shrinks to zero size when the load fails, so a broken
 * image takes no space.
 */
@Composable
fun CoilImage(modifier: Modifier,
              url: String,
) {
    // The flag is set from onState on every painter state change: true only for Error, and reset
    // to false for Loading or Success.
    var isHidden by remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Using the URL as both the memory and the disk cache key lets every request for the same URL
    // share cached entries.
    val imageRequest = ImageRequest.Builder(context)
        .data(url)
        .memoryCacheKey(url)
        .diskCacheKey(url)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .crossfade(true)
        .build()

    AsyncImage(
        model = imageRequest,
        contentDescription = "",
        modifier = if (isHidden) Modifier.height(0.dp).width(0.dp) else modifier,
        onState = { imageState -> isHidden = imageState is AsyncImagePainter.State.Error },
        contentScale = ContentScale.Fit
    )

}



@Composable
fun InsightsScreen(
    navController: NavHostController,
    viewModel: InsightStoriesViewModel = hiltViewModel()
) {
    // Reads the state's current value during composition, so this composable recomposes whenever
    // the view model replaces it.
    val uiState = viewModel.state.value

    // With no selected insight the count is 0, which also hides the page indicator below.
    val pagerState = rememberPagerState { uiState.selected?.screens.orEmpty().size }
    // The constant key starts the effect once when the screen enters composition, and
    // recomposition does not restart it.
    LaunchedEffect("side-effects_key") {
        // The pager state handed over here is the same one the content draws, so code holding it
        // can move the pages.
        ObserveInsightsEffect(viewModel, navController as app.navigation.ItemsSource, pagerState)
    }
    InsightDetailContent(
        uiState,
        pagerState,
        viewModel::sendEvent)
}

@Composable
fun InsightDetailContent(
    state: InsightsState,
    pagerState: PagerState,
    onEvent: (InsightsEvent) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val currentInsight: InsightUiModel? = state.selected

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(state.bgColor)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // userScrollEnabled is false, so swipes never change the page. The page changes only
        // through pagerState or the events sent from the controls below.
        if (currentInsight != null) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                userScrollEnabled = false
            ) { page ->
                val item = currentInsight.screens[page]
                // Texts are resolved with the current Context on every page composition. The card
                // always uses the screen's shared background color.
                InsightCard(state.bgColor, item.title.resolve(LocalContext.current), item.description.resolve(LocalContext.current), item.image)
            }
        }

        // Page indicator at the top while there are pages
        if (pagerState.pageCount > 0) {
            // Segments are drawn from pagerState.pageCount, so they match the number of pages the
            // pager shows.
            PageIndicator(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                pagerState,
                pagerState.pageCount
            )
        }

        // Tapping the close icon only sends Dismiss. The padding before clickable widens the spot
        // around the icon, and the padding after it enlarges the tap target.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 24.dp)
                .wrapContentSize()
                .align(Alignment.TopEnd)
                .clickable { onEvent(InsightsEvent.Dismiss) }
                .padding(8.dp)
        )

        // Invisible tap zones along the left and right edges
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = 50.dp)
                .align(Alignment.TopStart)
                .width(50.dp)
                .clickable(interactionSource = interactionSource, indication = null) {
                    // The zones share one interaction source, and indication = null shows no
                    // ripple. Being composed after the pager, they sit above it and take taps on
                    // the screen edges.
                    onEvent(InsightsEvent.PreviousStory)
                }
        )
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = 50.dp)
                .align(Alignment.TopEnd)
                .width(50.dp)
                .clickable(interactionSource = interactionSource, indication = null) {
                    onEvent(InsightsEvent.NextStory)
                }
        )

        // The Row is composed last in the Box, so its arrows and source button sit above the edge
        // tap zones where they overlap.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .navigationBarsPadding()
                .align(Alignment.BottomCenter)
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_arrow_left),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentSize()
                    .clickable { onEvent(InsightsEvent.PreviousStory) }
                    .padding(8.dp)
            )

            // The button shows when the insight has either a link or at least one source.
            if (currentInsight?.link != null || !currentInsight?.sources.isNullOrEmpty()) {
                SourceButton(Modifier, state.bgColor, stringResource(R.string.source)) {
                    // A link takes precedence: with both a link and sources, the click opens the
                    // link and the sources sheet is not requested.
                    val link = state.selected?.link
                    if (link != null) {
                        onEvent(OnLinkClick(link))
                    } else {
                        onEvent(OnSourceClick(currentInsight!!))
                    }
                }
            }

            Image(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentSize()
                    .clickable { onEvent(InsightsEvent.NextStory) }
                    .padding(8.dp)
            )
        }
    }

    // This sits outside the Box and is always composed. Whether the sheet is visible comes from
    // state.showSourcesDialog.
    SourcesBottomSheet(
        currentInsight?.sources,
        state.showSourcesDialog,
        { source -> onEvent(OnLinkClick(source)) },
        { onEvent(InsightsEvent.Refresh) }
    )
}

/**
 * Draws one thin rounded segment per page in a single row.
 */
@Composable
fun PageIndicator(modifier: Modifier, pagerState: PagerState, pageCount: Int) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // Each segment has weight 1f, so all segments share the width equally. For example, with 4
        // pages each gets a quarter of the row, minus its 2dp padding on each side.
        for (index in 0 until pageCount) {
            // Only the current page is at full color and all others are at half alpha. With 3
            // pages on page 1, the middle segment is solid.
            val color = if (pagerState.currentPage == index) StoryContentColor else StoryContentColor.copy(alpha = 0.5f)
            Box(
                Modifier
                    .padding(horizontal = 2.dp)
                    .clip(CircleShape)
                    .background(color)
                    .height(4.dp)
                    .weight(1f)
            )
        }
    }
}

/**
 * Builds styled text where every part written inside <...> is shown semi-bold
 * and the angle brackets themselves are dropped.
 */
@Composable
fun parseBoldText(text: String): AnnotatedString = buildAnnotatedString {
    // Marks the end of the text already copied, so the plain runs between matches are appended
    // exactly once.
    var lastIndex = 0
    // The lazy .*? ends each match at the first following '>', so "<a> and <b>" gives two bold
    // parts. A '<' with no closing '>' stays as plain text, and "." does not match line breaks, so
    // a marker cannot span lines.
    for (match in Regex("<(.*?)>").findAll(text)) {
        val range = match.range
        val before = text.substring(lastIndex, range.first)
        val boldPart = match.groupValues[1]
        append(before)
        withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
            append(boldPart)
        }
        // For "Heart <rate> up", the match covers 6..11, so "Heart " is appended as plain text,
        // "rate" in bold, and lastIndex becomes 12.
        lastIndex = range.last + 1
    }
    // Appends the tail after the last marker, or the whole text when no marker was found.
    if (lastIndex < text.length) {
        append(text.substring(lastIndex))
    }
}

/** The insight's source button: [text] on [backgroundColor] in an accent frame. */
@Composable
fun SourceButton(modifier: Modifier, backgroundColor: Color, text: String, onClick: () -> Unit) =
    Text(
        text = text,
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .border(1.dp, SourceAccentColor, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(8.dp),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.bodyLarge.copy(color = SourceAccentColor)
    )
