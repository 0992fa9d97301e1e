package home

import android.content.Context

import app.navigation.Screen

import com.quarefen.heartratemonitor.MainActivity

import f9.l0_2

import y1.y0_2

suspend fun observeFlow(viewModel: HomeViewModel, navController: l0_2, context: Context, currentScreen: y0_2<Screen>) {
	viewModel.effectFlow.collect { effect ->
	    when (effect) {
	        is CloseAppAction -> (context as MainActivity).finish()
	    }
	}
}
