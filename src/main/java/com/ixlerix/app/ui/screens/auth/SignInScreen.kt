/*
 * Renders the sign-in form as a lazy list: handle and password fields, the appPasswordCard item,
 * an error line when there is one, the sign-in button, and a button that opens the web. The
 * sign-in button sets signingIn and starts a coroutine that calls client.signIn with the current
 * handle and password. On a null result it calls onSignedIn; otherwise the returned text goes into
 * error and shows above the button. Editing either field clears error, and the button is disabled
 * while a request is running.
 */
package com.ixlerix.app.ui.screens.auth

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.ixlerix.app.R
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.api.signIn
import kotlinx.coroutines.launch

// The screen's fixed texts are the lambdas compiled into ComposableSingletons$SignInScreenKt; every
// lambda written here captures something, so the Compose plugin makes no class of that name.
private val singletons = `ComposableSingletons$SignInScreenKt`.INSTANCE

@Suppress("UNCHECKED_CAST")
private val handleHint = singletons.`getLambda$_464227324$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val appPasswordHint = singletons.`getLambda$_1174541203$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val appPasswordCard = singletons.`getLambda$_1586181204$app_sideloadRelease`() as @Composable LazyItemScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private val createAccountText = singletons.`getLambda$_1076456831$app_sideloadRelease`() as @Composable RowScope.() -> Unit

/** Sign in with a handle and an app password; [onSignedIn] runs once the session is saved. */
@Composable
fun SignInScreen(onSignedIn: () -> Unit) {
    // remember keeps one client across recompositions, so BskyClient.get() runs only when the
    // screen enters composition.
    val client = remember { BskyClient.get() }
    // The scope belongs to this composition, so a sign-in still running is cancelled if the screen
    // leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // These are plain remember states, not rememberSaveable, so typed text and any error are lost
    // when the activity is recreated.
    var handle by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // While null no error item is added; any non-null text adds one red item just above the
    // button.
    var error by remember { mutableStateOf<String?>(null) }
    var signingIn by remember { mutableStateOf(false) }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            // Each edit also resets error, so a failure message disappears as soon as the user
            // changes their input.
            OutlinedTextField(
                value = handle,
                onValueChange = { handle = it; error = null },
                modifier = Modifier.fillMaxWidth(),
                label = handleHint,
                singleLine = true,
            )
        }
        item {
            OutlinedTextField(
                value = password,
                onValueChange = { password = it; error = null },
                modifier = Modifier.fillMaxWidth(),
                label = appPasswordHint,
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
            )
        }
        // A fixed item passed directly as the item content; it takes no state from this screen.
        item(content = appPasswordCard)
        // signIn returns null on success, or the message to show.
        error?.let { message -> item { Text(message, color = MaterialTheme.colorScheme.error) } }
        item {
            Button(
                onClick = {
                    signingIn = true
                    scope.launch {
                        // Handle and password are read when the coroutine starts and are sent as
                        // typed, without trimming.
                        val failure = client.signIn(handle, password)
                        // Reset before the branch, so both success and failure enable the button
                        // again.
                        signingIn = false
                        if (failure == null) onSignedIn() else error = failure
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !signingIn,
            ) {
                // The spinner replaces the label for as long as the request runs.
                if (signingIn) CircularProgressIndicator() else Text(stringResource(R.string.sign_in))
            }
        }
        item {
            // Starts an ACTION_VIEW intent for the site, so the system picks the app that handles
            // the link.
            TextButton(
                onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://bsky.app/"))) },
                modifier = Modifier.fillMaxWidth(),
                content = createAccountText,
            )
        }
    }
}
