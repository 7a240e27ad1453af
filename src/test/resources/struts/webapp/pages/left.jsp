<p>left</p>
