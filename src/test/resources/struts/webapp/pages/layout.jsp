<p>layout</p>
